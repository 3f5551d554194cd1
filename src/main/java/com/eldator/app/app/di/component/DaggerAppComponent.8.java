package com.eldator.app.app.di.component;
import androidx.lifecycle.ViewModelProvider;
import com.eldator.app.app.App;
import com.eldator.app.app.di.module.AppModule;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LauncherActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LoginActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_MainActivity;
import com.eldator.app.app.di.module.activity.ViewModelFactory;
import com.eldator.app.app.di.module.activity.login.LoginModule_LoginStartFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_DashboardFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_LocationFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_MainFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_OfflineBrowserFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SearchHubsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsFragment;
import com.eldator.app.app.di.module.activity.main.MainModule_SettingsMainFragment;
import com.eldator.app.ui.launcher.LauncherActivity;
import com.eldator.app.ui.launcher.LauncherActivity_MembersInjector;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.login.LoginFragment;
import com.eldator.app.ui.login.LoginFragment_MembersInjector;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.fragment.DashboardFragment;
import com.eldator.app.ui.main.fragment.DashboardFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.LocationFragment;
import com.eldator.app.ui.main.fragment.LocationFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.MainFragment;
import com.eldator.app.ui.main.fragment.MainFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsFragment;
import com.eldator.app.ui.main.fragment.SettingsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsMainFragment;
import com.eldator.app.ui.main.fragment.SettingsMainFragment_MembersInjector;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.offline.OfflineBrowserFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider cast used when building the LoginActivity fragment map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private App create;

    @Override
    public DaggerAppComponent.Builder create(App app) {
      // Null is rejected here, when the value is set, instead of surfacing later in build().
      this.create = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // AppModule has no setter on this builder, so it is always the default instance.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // create(App) must be called before build(); otherwise building fails with the App class
      // name in the message.
      if (create == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  private final class LauncherActivitySubcomponentBuilder extends ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder {
    private LauncherActivity seedInstance;

    @Override
    public ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent build() {
      // seedInstance must be called first. The impl constructor keeps nothing from the builder, so
      // this check is the only use of the seeded instance.
      if (seedInstance == null) {
        throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new LauncherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LauncherActivity instance) {
      // A null activity is rejected at seeding time rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LauncherActivitySubcomponentImpl implements ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent {
    /**
     * Holds no state; each inject call reads shared providers from the application component.
     */
    private LauncherActivitySubcomponentImpl(LauncherActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      // The launcher has no fragment subcomponents of its own, so both fragment injectors come
      // from the application component.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Reached through DaggerAppComponent.this, which is why these subcomponent classes are inner
      // rather than static. A value is fetched on every injection rather than cached per activity.
      LauncherActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder extends ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginModule_LoginStartFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    /**
     * Providers are set up once per activity subcomponent, so every fragment injected under this
     * activity shares the same provider object.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Only LoginFragment is registered under this activity, so the dispatcher built from this
      // map has a factory for that class alone. The raw Provider cast lets a provider of the
      // fragment's subcomponent builder sit where a provider of AndroidInjector.Factory is
      // expected; it is the reason for the class-level unchecked and rawtypes suppression.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The string-keyed map is empty, so fragments are dispatched by class only. A new dispatcher
      // is built on every call, but it always wraps the same provider field, so each one resolves
      // LoginFragment the same way.
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector<androidx.fragment.app.Fragment>>>emptyMap());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every LoginFragment is seeded into its own builder
      // and none is shared between fragments. This must run from the constructor before any inject
      // call, or the map in getMapOfClassOfAndProviderOfFactoryOf would hold a null provider.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginModule_LoginStartFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_LoginStartFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * Unlike the launcher, this activity receives only the two fragment injectors and no view
     * model factory.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The support-fragment injector is this activity's own single-entry dispatcher, while the
      // framework-fragment injector comes from the application component. Swapping the two would
      // make LoginFragment injection fail here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same contract as the activity builders: build() throws unless seedInstance was called with a
     * non-null fragment.
     */
    private final class LoginFragmentSubcomponentBuilder extends LoginModule_LoginStartFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public LoginModule_LoginStartFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginModule_LoginStartFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Child fragments of LoginFragment are dispatched through the enclosing activity's map, so
        // they only resolve if their class is LoginFragment too.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LoginFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentBuilder extends ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder {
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

  // Holds one builder and impl pair per fragment type that this activity can inject. Each impl
  // injects the child fragment injector first and then the view model factory.
  private final class MainActivitySubcomponentImpl implements ActivitiesBindingModule_MainActivity.MainActivitySubcomponent {

    private final class MainFragmentSubcomponentBuilder extends MainModule_MainFragment.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public MainModule_MainFragment.MainFragmentSubcomponent build() {
        // Fails before any subcomponent exists if the fragment was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainModule_MainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainFragment instance) {
        injectMainFragment(instance);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Every fragment under MainActivity gets this activity-level dispatcher as its child
        // injector, so nested fragments resolve against the same table as their parent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule as the other fragment builders. The seeded instance is checked but
     * not carried into the impl.
     */
    private final class MM_SHF_SearchHubsFragmentSubcomponentBuilder extends MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder {
      private SearchHubsFragment seedInstance;

      @Override
      public MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchHubsFragment.class.getCanonicalName() + " must be set");
        }
        return new MM_SHF_SearchHubsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchHubsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MM_SHF_SearchHubsFragmentSubcomponentImpl implements MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent {
      private MM_SHF_SearchHubsFragmentSubcomponentImpl(MM_SHF_SearchHubsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchHubsFragment instance) {
        injectSearchHubsFragment(instance);
      }

      private SearchHubsFragment injectSearchHubsFragment(SearchHubsFragment instance) {
        // Same order as the other fragments under MainActivity: the child injector first, then the
        // view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SearchHubsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MM_OBF_OfflineBrowserFragmentSubcomponentBuilder extends MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder {
      private OfflineBrowserFragment seedInstance;

      @Override
      public MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OfflineBrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new MM_OBF_OfflineBrowserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OfflineBrowserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MM_OBF_OfflineBrowserFragmentSubcomponentImpl implements MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent {
      private MM_OBF_OfflineBrowserFragmentSubcomponentImpl(MM_OBF_OfflineBrowserFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OfflineBrowserFragment instance) {
        injectOfflineBrowserFragment(instance);
      }

      private OfflineBrowserFragment injectOfflineBrowserFragment(OfflineBrowserFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OfflineBrowserFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends MainModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public MainModule_SettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements MainModule_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsMainFragmentSubcomponentBuilder extends MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Builder {
      private SettingsMainFragment seedInstance;

      @Override
      public MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsMainFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsMainFragmentSubcomponentImpl implements MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent {
      private SettingsMainFragmentSubcomponentImpl(SettingsMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsMainFragment instance) {
        injectSettingsMainFragment(instance);
      }

      private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsMainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LocationFragmentSubcomponentBuilder extends MainModule_LocationFragment.LocationFragmentSubcomponent.Builder {
      private LocationFragment seedInstance;

      @Override
      public MainModule_LocationFragment.LocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LocationFragment.class.getCanonicalName() + " must be set");
        }
        return new LocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LocationFragmentSubcomponentImpl implements MainModule_LocationFragment.LocationFragmentSubcomponent {
      private LocationFragmentSubcomponentImpl(LocationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LocationFragment instance) {
        injectLocationFragment(instance);
      }

      private LocationFragment injectLocationFragment(LocationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LocationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardFragmentSubcomponentBuilder extends MainModule_DashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      @Override
      public MainModule_DashboardFragment.DashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardFragmentSubcomponentImpl implements MainModule_DashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardFragment instance) {
        injectDashboardFragment(instance);
      }

      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DashboardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
