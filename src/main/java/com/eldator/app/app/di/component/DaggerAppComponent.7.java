package com.eldator.app.app.di.component;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_MainActivity;
import com.eldator.app.app.di.module.activity.ViewModelFactory;
import com.eldator.app.app.di.module.activity.main.MainModule_DashboardsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_DebugInfoFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_LearnModeFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_MenuFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ModesDialogFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_NativeDashboardFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_NotificationsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsMainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SmartStartListFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ToolsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ToolsMainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ZwaveOptionsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_ZwaveOptionsNoHubFragment;
import com.eldator.app.ui.debug.DebugInfoFragment;
import com.eldator.app.ui.debug.DebugInfoFragment_MembersInjector;
import com.eldator.app.ui.dialogs.ModesDialogFragment;
import com.eldator.app.ui.main.fragment.DashboardsFragment;
import com.eldator.app.ui.main.fragment.DashboardsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.LearnModeFragment;
import com.eldator.app.ui.main.fragment.LearnModeFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.MenuFragment;
import com.eldator.app.ui.main.fragment.MenuFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.NotificationsFragment;
import com.eldator.app.ui.main.fragment.NotificationsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsMainFragment;
import com.eldator.app.ui.main.fragment.SettingsMainFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SmartStartListFragment;
import com.eldator.app.ui.main.fragment.SmartStartListFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.ToolsFragment;
import com.eldator.app.ui.main.fragment.ToolsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.ToolsMainFragment;
import com.eldator.app.ui.main.fragment.ToolsMainFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.ZwaveOptionsFragment;
import com.eldator.app.ui.main.fragment.ZwaveOptionsNoHubFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Each nested pair is a builder that holds one fragment and a subcomponent
 * that fills that fragment's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reaches this field through DaggerAppComponent.this. It must
   * be assigned before any inject call runs, because each injecting method calls get() on it and a
   * null field would throw NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the main activity. The fragment subcomponents are inner classes so they can
   * reach both this activity's fragment injector and the outer component's provider.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesBindingModule_MainActivity.MainActivitySubcomponent {

    private final class ToolsFragmentSubcomponentImpl implements MainModule_ToolsFragment.ToolsFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment to fill is passed again
       * to inject.
       */
      private ToolsFragmentSubcomponentImpl(ToolsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ToolsFragment instance) {
        injectToolsFragment(instance);
      }

      /**
       * Fills the fields in place and hands back the same instance. inject ignores the returned
       * value.
       */
      private ToolsFragment injectToolsFragment(ToolsFragment instance) {
        // The child fragment injector comes from this main activity subcomponent, so fragments
        // nested inside this one are injected through the same activity-level bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Each injection asks the provider for a factory afresh. Whether two fragments share one
        // factory depends on how the provider was bound, not on this code.
        ToolsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Every builder below follows the same rules. Seed it with a non-null fragment, then build;
     * building first throws IllegalStateException.
     */
    private final class ToolsFragmentSubcomponentBuilder extends MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder {
      private ToolsFragment seedInstance;

      @Override
      public MainModule_ToolsFragment.ToolsFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called, so no subcomponent is made
        // without a fragment. The message carries the fragment's canonical class name, so a
        // missing ToolsFragment seed names ToolsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ToolsFragment.class.getCanonicalName() + " must be set");
        }
        return new ToolsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ToolsFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null
        // seed fails here and not later in build(). A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ToolsMainFragmentSubcomponentBuilder extends MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.Builder {
      private ToolsMainFragment seedInstance;

      @Override
      public MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ToolsMainFragment.class.getCanonicalName() + " must be set");
        }
        return new ToolsMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ToolsMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same two injections as ToolsFragment: the child fragment injector first, then a view model
     * factory.
     */
    private final class ToolsMainFragmentSubcomponentImpl implements MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent {
      private ToolsMainFragmentSubcomponentImpl(ToolsMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ToolsMainFragment instance) {
        injectToolsMainFragment(instance);
      }

      private ToolsMainFragment injectToolsMainFragment(ToolsMainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ToolsMainFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ZwaveOptionsNoHubFragmentSubcomponentBuilder extends MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.Builder {
      private ZwaveOptionsNoHubFragment seedInstance;

      @Override
      public MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ZwaveOptionsNoHubFragment.class.getCanonicalName() + " must be set");
        }
        return new ZwaveOptionsNoHubFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ZwaveOptionsNoHubFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ZwaveOptionsNoHubFragmentSubcomponentImpl implements MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent {
      private ZwaveOptionsNoHubFragmentSubcomponentImpl(ZwaveOptionsNoHubFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ZwaveOptionsNoHubFragment instance) {
        injectZwaveOptionsNoHubFragment(instance);
      }

      private ZwaveOptionsNoHubFragment injectZwaveOptionsNoHubFragment(
          ZwaveOptionsNoHubFragment instance) {
        // Unlike most fragments here, this one gets only the child fragment injector and no view
        // model factory. It cannot rely on this path to set one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class ZwaveOptionsFragmentSubcomponentBuilder extends MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.Builder {
      private ZwaveOptionsFragment seedInstance;

      @Override
      public MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ZwaveOptionsFragment.class.getCanonicalName() + " must be set");
        }
        return new ZwaveOptionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ZwaveOptionsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ZwaveOptionsFragmentSubcomponentImpl implements MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent {
      private ZwaveOptionsFragmentSubcomponentImpl(ZwaveOptionsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ZwaveOptionsFragment instance) {
        injectZwaveOptionsFragment(instance);
      }

      private ZwaveOptionsFragment injectZwaveOptionsFragment(ZwaveOptionsFragment instance) {
        // Only the child fragment injector is set here, as for ZwaveOptionsNoHubFragment. A view
        // model factory field on this fragment would stay unset by this path.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class LearnModeFragmentSubcomponentBuilder extends MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.Builder {
      private LearnModeFragment seedInstance;

      @Override
      public MainModule_LearnModeFragment.LearnModeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LearnModeFragment.class.getCanonicalName() + " must be set");
        }
        return new LearnModeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearnModeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LearnModeFragmentSubcomponentImpl implements MainModule_LearnModeFragment.LearnModeFragmentSubcomponent {
      private LearnModeFragmentSubcomponentImpl(LearnModeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LearnModeFragment instance) {
        injectLearnModeFragment(instance);
      }

      /**
       * Same two injections as ToolsFragment. The factory comes from the outer component, not from
       * this activity subcomponent.
       */
      private LearnModeFragment injectLearnModeFragment(LearnModeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LearnModeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SmartStartListFragmentSubcomponentBuilder extends MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.Builder {
      private SmartStartListFragment seedInstance;

      @Override
      public MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SmartStartListFragment.class.getCanonicalName() + " must be set");
        }
        return new SmartStartListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SmartStartListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SmartStartListFragmentSubcomponentImpl implements MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent {
      private SmartStartListFragmentSubcomponentImpl(
          SmartStartListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SmartStartListFragment instance) {
        injectSmartStartListFragment(instance);
      }

      private SmartStartListFragment injectSmartStartListFragment(SmartStartListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment, so the factory provider must already be assigned
        // when this fragment is injected.
        SmartStartListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ModesDialogFragmentSubcomponentBuilder extends MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.Builder {
      private ModesDialogFragment seedInstance;

      @Override
      public MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ModesDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ModesDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ModesDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder above still insists on a non-null seed for this dialog, even though inject
     * leaves the instance untouched.
     */
    private final class ModesDialogFragmentSubcomponentImpl implements MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent {
      private ModesDialogFragmentSubcomponentImpl(ModesDialogFragmentSubcomponentBuilder builder) {

      }

      // Nothing to inject into this dialog
      @Override
      public void inject(ModesDialogFragment instance) {
      }
    }

    private final class NativeDashboardFragmentSubcomponentBuilder extends MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.Builder {
      private NativeDashboardFragment seedInstance;

      @Override
      public MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NativeDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new NativeDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeDashboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NativeDashboardFragmentSubcomponentImpl implements MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent {
      private NativeDashboardFragmentSubcomponentImpl(
          NativeDashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NativeDashboardFragment instance) {
        injectNativeDashboardFragment(instance);
      }

      private NativeDashboardFragment injectNativeDashboardFragment(
          NativeDashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment. Each call fetches a new value from the provider
        // instead of reusing one held by this subcomponent.
        NativeDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardsFragmentSubcomponentBuilder extends MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.Builder {
      private DashboardsFragment seedInstance;

      @Override
      public MainModule_DashboardsFragment.DashboardsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardsFragmentSubcomponentImpl implements MainModule_DashboardsFragment.DashboardsFragmentSubcomponent {
      private DashboardsFragmentSubcomponentImpl(DashboardsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardsFragment instance) {
        injectDashboardsFragment(instance);
      }

      private DashboardsFragment injectDashboardsFragment(DashboardsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment.
        DashboardsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationsFragmentSubcomponentBuilder extends MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public MainModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements MainModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(
          NotificationsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotificationsFragment instance) {
        injectNotificationsFragment(instance);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment.
        NotificationsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MenuFragmentSubcomponentBuilder extends MainModule_MenuFragment.MenuFragmentSubcomponent.Builder {
      private MenuFragment seedInstance;

      @Override
      public MainModule_MenuFragment.MenuFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MainModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MenuFragment instance) {
        injectMenuFragment(instance);
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment.
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DebugInfoFragmentSubcomponentBuilder extends MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.Builder {
      private DebugInfoFragment seedInstance;

      @Override
      public MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DebugInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugInfoFragmentSubcomponentImpl implements MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent {
      private DebugInfoFragmentSubcomponentImpl(DebugInfoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DebugInfoFragment instance) {
        injectDebugInfoFragment(instance);
      }

      private DebugInfoFragment injectDebugInfoFragment(DebugInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same two injections as ToolsFragment. DebugInfoFragment sits in a different package from
        // the main fragments but is injected the same way.
        DebugInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Fills SettingsMainFragment with the child fragment injector and a view model factory, like
     * ToolsFragment. As with every subcomponent here, the builder passed to the constructor is not
     * kept.
     */
    private final class SettingsMainFragmentSubcomponentImpl implements MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent {
      private SettingsMainFragmentSubcomponentImpl(SettingsMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsMainFragment instance) {
        injectSettingsMainFragment(instance);
      }

      private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SettingsMainFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
