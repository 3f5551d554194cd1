package com.eldator.app.app.di.component;

import androidx.lifecycle.ViewModelProvider;
import com.eldator.app.app.App;
import com.eldator.app.app.di.module.AppModule;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_ConfirmActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LandingActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_MainActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SignUpActivity;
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
import com.eldator.app.app.di.module.activity.signup.SignUpModule_SignUpFragment;
import com.eldator.app.ui.confirm.ConfirmActivity;
import com.eldator.app.ui.debug.DebugInfoFragment;
import com.eldator.app.ui.dialogs.ModesDialogFragment;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.fragment.DashboardFragment;
import com.eldator.app.ui.main.fragment.DashboardsFragment;
import com.eldator.app.ui.main.fragment.LearnModeFragment;
import com.eldator.app.ui.main.fragment.LocationFragment;
import com.eldator.app.ui.main.fragment.MainFragment;
import com.eldator.app.ui.main.fragment.MenuFragment;
import com.eldator.app.ui.main.fragment.MyHubsFragment;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment;
import com.eldator.app.ui.main.fragment.NotificationsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SettingsFragment;
import com.eldator.app.ui.main.fragment.SettingsMainFragment;
import com.eldator.app.ui.main.fragment.SettingsPresenceFragment;
import com.eldator.app.ui.main.fragment.SmartStartListFragment;
import com.eldator.app.ui.main.fragment.SocialMediaFragment;
import com.eldator.app.ui.main.fragment.ToolsFragment;
import com.eldator.app.ui.main.fragment.ToolsMainFragment;
import com.eldator.app.ui.main.fragment.UsersManagementFragment;
import com.eldator.app.ui.main.fragment.ZwaveOptionsFragment;
import com.eldator.app.ui.main.fragment.ZwaveOptionsNoHubFragment;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.signup.SignUpActivity;
import com.eldator.app.ui.signup.SignUpFragment;
import com.eldator.app.ui.signup.SignUpFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity and fragment subcomponents are inner classes, so they can reach the
 * root's providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Owned by the root and read by fragment subcomponents at injection time, so it must be set
   * before any fragment is injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class LandingActivitySubcomponentBuilder
      extends ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder {
    private LandingActivity seedInstance;

    @Override
    public ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent build() {
      // build() only works after seedInstance(). Calling build() without a seed fails here rather
      // than producing a subcomponent with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(LandingActivity.class.getCanonicalName() + " must be set");
      }
      return new LandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingActivity instance) {
      // A null instance is rejected at once with a NullPointerException, so the null check in
      // build() only catches a builder whose seed was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LandingActivity. It keeps no state and only fills in the activity's fragment
   * injectors.
   */
  private final class LandingActivitySubcomponentImpl
      implements ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent {
    /**
     * The builder is not kept. Its seed is used only for the check in build().
     */
    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * The returned instance is ignored by inject(). It exists only so the calls can be chained.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment2());
      // This activity has no fragment bindings of its own, so this call resolves to the root
      // component's helper.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment());

      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesBindingModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one builder provider per fragment reachable from MainActivity. The map below must list
   * every field here.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainModule_DashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.Builder> dashboardsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.Builder> debugInfoFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.Builder> learnModeFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_LocationFragment.LocationFragmentSubcomponent.Builder> locationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MenuFragment.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.Builder> modesDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.Builder> myHubsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.Builder> nativeDashboardFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder> offlineBrowserFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder> searchHubsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Builder> settingsMainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.Builder> settingsPresenceFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.Builder> smartStartListFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.Builder> socialMediaFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder> toolsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.Builder> toolsMainFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder> usersManagementFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.Builder> zwaveOptionsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.Builder> zwaveOptionsNoHubFragmentSubcomponentBuilderProvider;

    /**
     * Providers are assigned during construction, so they are in place before any fragment lookup
     * reads them.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are matched by a fragment's exact runtime class. A subclass of a listed fragment is
      // not found. The capacity of 23 equals the number of put calls, so adding a binding means
      // adding a put here and a provider field above.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(23).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider).put(LocationFragment.class, (Provider) locationFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(SearchHubsFragment.class, (Provider) searchHubsFragmentSubcomponentBuilderProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider).put(OfflineBrowserFragment.class, (Provider) offlineBrowserFragmentSubcomponentBuilderProvider).put(SettingsMainFragment.class, (Provider) settingsMainFragmentSubcomponentBuilderProvider).put(DebugInfoFragment.class, (Provider) debugInfoFragmentSubcomponentBuilderProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentBuilderProvider).put(DashboardsFragment.class, (Provider) dashboardsFragmentSubcomponentBuilderProvider).put(NativeDashboardFragment.class, (Provider) nativeDashboardFragmentSubcomponentBuilderProvider).put(ModesDialogFragment.class, (Provider) modesDialogFragmentSubcomponentBuilderProvider).put(SmartStartListFragment.class, (Provider) smartStartListFragmentSubcomponentBuilderProvider).put(LearnModeFragment.class, (Provider) learnModeFragmentSubcomponentBuilderProvider).put(ZwaveOptionsFragment.class, (Provider) zwaveOptionsFragmentSubcomponentBuilderProvider).put(ZwaveOptionsNoHubFragment.class, (Provider) zwaveOptionsNoHubFragmentSubcomponentBuilderProvider).put(ToolsMainFragment.class, (Provider) toolsMainFragmentSubcomponentBuilderProvider).put(ToolsFragment.class, (Provider) toolsFragmentSubcomponentBuilderProvider).put(MyHubsFragment.class, (Provider) myHubsFragmentSubcomponentBuilderProvider).put(UsersManagementFragment.class, (Provider) usersManagementFragmentSubcomponentBuilderProvider).put(SocialMediaFragment.class, (Provider) socialMediaFragmentSubcomponentBuilderProvider).put(SettingsPresenceFragment.class, (Provider) settingsPresenceFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // No fragment is bound by class name, so only the class-keyed map can match. A new map and
      // injector are built on every call, and nothing is cached.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

  }

  private final class ConfirmActivitySubcomponentBuilder
      extends ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.Builder {
    private ConfirmActivity seedInstance;

    @Override
    public ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SignUpActivitySubcomponentBuilder
      extends ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    @Override
    public ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SignUpActivity, scoped to one activity instance. Its only child is the
   * SignUpFragment subcomponent.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must run before the map is built, or the single map entry would hold a null
     * provider.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds exactly one entry and cannot be changed, so SignUpFragment is the only
      // fragment this activity can inject.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(SignUpFragment.class, (Provider) signUpFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own seed and
      // subcomponent, and no builder state carries over between fragments.
      this.signUpFragmentSubcomponentBuilderProvider = new Provider<SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Builder>() {
        @Override
        public SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Builder get() {
          return new SignUpFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // The support fragment injector is built from this activity's own map. The framework
      // fragment injector on the next line comes from the root component, so the two see different
      // bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment());
      // Framework fragments are looked up in the root component, not in this activity's map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      return instance;
    }

    private final class SignUpFragmentSubcomponentBuilder
        extends SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Builder {
      private SignUpFragment seedInstance;

      @Override
      public SignUpModule_SignUpFragment.SignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent. It is created fresh for each SignUpFragment injection.
     */
    private final class SignUpFragmentSubcomponentImpl
        implements SignUpModule_SignUpFragment.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        // Child fragments of SignUpFragment resolve through the activity's map, which holds only
        // SignUpFragment. A nested fragment of any other class has no factory there, and the
        // dispatching injector throws when asked to inject it.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
       // The factory comes from the root component's provider and is read again on every
       // injection, so whatever scope that provider has decides whether fragments share one
       // factory. The cast is needed because the field declares the concrete ViewModelFactory,
       // while the setter takes ViewModelProvider.Factory.
       SignUpFragment_MembersInjector.injectViewModelFactory(instance,(ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }
  }

  /**
   * Root builder. create() must be called with a non-null App before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private App create;

    @Override
    public AppComponent build() {
      // AppModule may be left unset and a default instance is made. App has no default, so a
      // missing App stops the build.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (create == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder create(App create) {
      // Returns the builder so calls can be chained. Calling it twice keeps the last App.
      this.create = Preconditions.checkNotNull(create);
      return this;
    }
  }
}
