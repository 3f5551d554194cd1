package com.eldator.app.app.di.component;

import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_MainActivity;
import com.eldator.app.app.di.module.activity.ViewModelFactory;
import com.eldator.app.app.di.module.activity.main.MainModule_DashboardFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_DashboardsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_DebugInfoFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_LearnModeFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_LocationFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_MainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_MenuFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ModesDialogFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_MyHubsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_NativeDashboardFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_NotificationsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_OfflineBrowserFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SearchHubsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsMainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsPresenceFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SmartStartListFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SocialMediaFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ToolsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ToolsMainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_UsersManagementFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ZwaveOptionsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ZwaveOptionsNoHubFragment;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.activity.MainActivity_MembersInjector;
import com.eldator.app.ui.main.fragment.MyHubsFragment;
import com.eldator.app.ui.main.fragment.MyHubsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsPresenceFragment;
import com.eldator.app.ui.main.fragment.SettingsPresenceFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SocialMediaFragment;
import com.eldator.app.ui.main.fragment.SocialMediaFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.UsersManagementFragment;
import com.eldator.app.ui.main.fragment.UsersManagementFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It owns the view-model factory provider that the activity and every
 * fragment injector below share, so each injection site reaches it through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for MainActivity. It holds one builder provider per MainModule fragment type, and
   * its own fragment injector is what fragments created inside this activity are resolved against.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * These builder providers are assigned only in initialize and stay null until it runs, so
     * initialize must complete before any fragment is injected through this subcomponent.
     */
    private Provider<MainModule_MainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_LocationFragment.LocationFragmentSubcomponent.Builder> locationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_DashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.Builder> modesDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder> searchHubsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder> offlineBrowserFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.Builder> learnModeFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.Builder> zwaveOptionsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.Builder> zwaveOptionsNoHubFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.Builder> toolsMainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder> toolsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Builder> settingsMainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.Builder> debugInfoFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MenuFragment.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.Builder> nativeDashboardFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.Builder> smartStartListFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.Builder> dashboardsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder> usersManagementFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.Builder> settingsPresenceFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.Builder> socialMediaFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.Builder> myHubsFragmentSubcomponentBuilderProvider;
    /**
     * The injected instance returned by injectMainActivity is dropped here; callers only rely on
     * the side effects on the activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Each provider creates a new builder on every get() instead of handing out a shared one. A
     * builder keeps the seeded fragment as mutable state, so one builder shared by two fragment
     * injections would let the second seed overwrite the first.
     */
    private void initialize(final MainActivitySubcomponentBuilder mainActivitySubcomponentBuilder) {
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainModule_MainFragment.MainFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_MainFragment.MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      this.locationFragmentSubcomponentBuilderProvider = new Provider<MainModule_LocationFragment.LocationFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_LocationFragment.LocationFragmentSubcomponent.Builder get() {
          return new LocationFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<MainModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.dashboardFragmentSubcomponentBuilderProvider = new Provider<MainModule_DashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_DashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.modesDialogFragmentSubcomponentBuilderProvider = new Provider<MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.Builder get() {
          return new ModesDialogFragmentSubcomponentBuilder();
        }
      };
      this.searchHubsFragmentSubcomponentBuilderProvider = new Provider<MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder get() {
          return new MM_SHF_SearchHubsFragmentSubcomponentBuilder();
        }
      };
      this.offlineBrowserFragmentSubcomponentBuilderProvider = new Provider<MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder get() {
          return new MM_OBF_OfflineBrowserFragmentSubcomponentBuilder();
        }
      };
      this.learnModeFragmentSubcomponentBuilderProvider = new Provider<MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.Builder get() {
          return new LearnModeFragmentSubcomponentBuilder();
        }
      };
      this.zwaveOptionsFragmentSubcomponentBuilderProvider = new Provider<MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.Builder get() {
          return new ZwaveOptionsFragmentSubcomponentBuilder();
        }
      };
      this.zwaveOptionsNoHubFragmentSubcomponentBuilderProvider = new Provider<MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.Builder get() {
          return new ZwaveOptionsNoHubFragmentSubcomponentBuilder();
        }
      };
      this.notificationsFragmentSubcomponentBuilderProvider = new Provider<MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.toolsMainFragmentSubcomponentBuilderProvider = new Provider<MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.Builder get() {
          return new ToolsMainFragmentSubcomponentBuilder();
        }
      };
      this.toolsFragmentSubcomponentBuilderProvider = new Provider<MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder get() {
          return new ToolsFragmentSubcomponentBuilder();
        }
      };
      this.settingsMainFragmentSubcomponentBuilderProvider = new Provider<MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Builder get() {
          return new SettingsMainFragmentSubcomponentBuilder();
        }
      };
      this.debugInfoFragmentSubcomponentBuilderProvider = new Provider<MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.Builder get() {
          return new DebugInfoFragmentSubcomponentBuilder();
        }
      };
      this.menuFragmentSubcomponentBuilderProvider = new Provider<MainModule_MenuFragment.MenuFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_MenuFragment.MenuFragmentSubcomponent.Builder get() {
          return new MenuFragmentSubcomponentBuilder();
        }
      };
      this.nativeDashboardFragmentSubcomponentBuilderProvider = new Provider<MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.Builder get() {
          return new NativeDashboardFragmentSubcomponentBuilder();
        }
      };
      this.smartStartListFragmentSubcomponentBuilderProvider = new Provider<MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.Builder get() {
          return new SmartStartListFragmentSubcomponentBuilder();
        }
      };
      this.dashboardsFragmentSubcomponentBuilderProvider = new Provider<MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.Builder get() {
          return new DashboardsFragmentSubcomponentBuilder();
        }
      };
      this.usersManagementFragmentSubcomponentBuilderProvider = new Provider<MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder get() {
          return new UsersManagementFragmentSubcomponentBuilder();
        }
      };
      this.settingsPresenceFragmentSubcomponentBuilderProvider = new Provider<MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.Builder get() {
          return new SettingsPresenceFragmentSubcomponentBuilder();
        }
      };
      this.socialMediaFragmentSubcomponentBuilderProvider = new Provider<MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.Builder get() {
          return new SocialMediaFragmentSubcomponentBuilder();
        }
      };
      this.myHubsFragmentSubcomponentBuilderProvider = new Provider<MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.Builder get() {
          return new MyHubsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The two fragment injectors are set before the view-model factory. The factory call does not
     * depend on them, so this order is not load-bearing.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The unqualified call resolves to this subcomponent's own method, because Java picks the
      // innermost enclosing class that declares it. The fragment implementations below name
      // MainActivitySubcomponentImpl.this explicitly for the same method. Support-library
      // fragments are therefore resolved with this activity's fragment bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This qualifier is explicit, so framework fragments are resolved with the application
      // component's injector instead. Swapping either qualifier changes which set of bindings
      // serves that kind of fragment.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The factory is requested from the provider on every injection, not cached in this
      // subcomponent.
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder contract: call seedInstance with the fragment, then build. Each builder is meant for
     * one fragment, because the providers in initialize hand out a fresh one per request.
     */
    private final class UsersManagementFragmentSubcomponentBuilder extends MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder {
      private UsersManagementFragment seedInstance;

      @Override
      public void seedInstance(UsersManagementFragment fragment) {
        // A null fragment fails here with the exception thrown by Preconditions.checkNotNull, so
        // build's null check only catches a builder whose seedInstance was never called. A second
        // call replaces the first fragment.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent build() {
        // The message carries the canonical class name, for example
        // "com.eldator.app.ui.main.fragment.UsersManagementFragment must be set".
        if(seedInstance == null) {
          throw new IllegalStateException(UsersManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new UsersManagementFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The constructor keeps nothing from the builder. Everything used during injection comes from
     * the enclosing activity subcomponent and the application component, so one instance can
     * inject any UsersManagementFragment.
     */
    private final class UsersManagementFragmentSubcomponentImpl implements MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent {
      private UsersManagementFragmentSubcomponentImpl(
          UsersManagementFragmentSubcomponentBuilder usersManagementFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(UsersManagementFragment fragment) {
        injectUsersManagementFragment(fragment);
      }

      private UsersManagementFragment injectUsersManagementFragment(UsersManagementFragment instance) {
        // The child fragment injector is the activity subcomponent's. Fragments nested inside this
        // one are therefore resolved with the same bindings as the activity's support fragments,
        // not with a fragment-level set.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The factory is requested from the shared application provider at injection time, the
        // same way the activity's is.
        UsersManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the UsersManagementFragment builder. A null fragment or a
     * missing seed fails before any subcomponent is created.
     */
    private final class SettingsPresenceFragmentSubcomponentBuilder extends MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.Builder {
      private SettingsPresenceFragment seedInstance;

      @Override
      public void seedInstance(SettingsPresenceFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SettingsPresenceFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsPresenceFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state from its builder. Injection reads only the enclosing components.
     */
    private final class SettingsPresenceFragmentSubcomponentImpl implements MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent {
      private SettingsPresenceFragmentSubcomponentImpl(
          SettingsPresenceFragmentSubcomponentBuilder settingsPresenceFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(SettingsPresenceFragment fragment) {
        injectSettingsPresenceFragment(fragment);
      }

      private SettingsPresenceFragment injectSettingsPresenceFragment(SettingsPresenceFragment instance) {
        // Nested fragments use the activity subcomponent's injector, as with
        // UsersManagementFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsPresenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract. build throws IllegalStateException naming SocialMediaFragment
     * when no fragment was seeded.
     */
    private final class SocialMediaFragmentSubcomponentBuilder extends MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.Builder {
      private SocialMediaFragment seedInstance;

      @Override
      public void seedInstance(SocialMediaFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SocialMediaFragment.class.getCanonicalName() + " must be set");
        }
        return new SocialMediaFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state from its builder. Injection reads only the enclosing components.
     */
    private final class SocialMediaFragmentSubcomponentImpl implements MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent {
      private SocialMediaFragmentSubcomponentImpl(
          SocialMediaFragmentSubcomponentBuilder socialMediaFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(SocialMediaFragment fragment) {
        injectSocialMediaFragment(fragment);
      }

      private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
        // Nested fragments resolve against the activity subcomponent's injector. The view-model
        // factory comes from the application component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SocialMediaFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract. A fresh builder is expected for each MyHubsFragment that is
     * injected.
     */
    private final class MyHubsFragmentSubcomponentBuilder extends MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.Builder {
      private MyHubsFragment seedInstance;

      @Override
      public void seedInstance(MyHubsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MainModule_MyHubsFragment.MyHubsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MyHubsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyHubsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state from its builder. Any MyHubsFragment can be injected by one instance.
     */
    private final class MyHubsFragmentSubcomponentImpl implements MainModule_MyHubsFragment.MyHubsFragmentSubcomponent {
      private MyHubsFragmentSubcomponentImpl(MyHubsFragmentSubcomponentBuilder myHubsFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(MyHubsFragment fragment) {
        injectMyHubsFragment(fragment);
      }

      private MyHubsFragment injectMyHubsFragment(MyHubsFragment instance) {
        // Child fragments use the activity subcomponent's injector, matching the other fragments
        // in this activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MyHubsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
