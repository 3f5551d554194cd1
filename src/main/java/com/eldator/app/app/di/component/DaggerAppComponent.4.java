package com.eldator.app.app.di.component;
import androidx.lifecycle.ViewModelProvider;
import com.eldator.app.app.App;
import com.eldator.app.app.di.module.AppModule;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_ChangePasswordActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_ConfirmActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_NoHubActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_OfflineActivty;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SelectDNIActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SelectHubActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_TutorialActivity;
import com.eldator.app.app.di.module.activity.ViewModelFactory;
import com.eldator.app.app.di.module.activity.confirm.ConfirmModule_ConfirmFragment;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_OfflineBrowserFragment;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_SearchHubsFragment;
import com.eldator.app.ui.changepassword.ChangePasswordActivity;
import com.eldator.app.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.eldator.app.ui.confirm.ConfirmActivity;
import com.eldator.app.ui.confirm.ConfirmFragment;
import com.eldator.app.ui.confirm.ConfirmFragment_MembersInjector;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.dnis.SelectDNIActivity_MembersInjector;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.hubs.SelectHubActivity_MembersInjector;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment_MembersInjector;
import com.eldator.app.ui.nohub.NoHubActivity;
import com.eldator.app.ui.nohub.NoHubActivity_MembersInjector;
import com.eldator.app.ui.offline.OfflineActivity;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.offline.OfflineBrowserFragment_MembersInjector;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.eldator.app.ui.tutorial.TutorialActivity_MembersInjector;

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
 * Root component. Each activity has a builder and subcomponent pair declared as inner, non-static
 * classes, so they reach the shared providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private App create;

    @Override
    public AppComponent build() {
      // AppModule is optional and falls back to a default instance. The App is required, and
      // building without calling create() throws IllegalStateException naming App.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (create == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder create(App app) {
      // A null App is rejected here with NullPointerException, before build() is reached.
      this.create = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * One provider is shared by every activity and fragment subcomponent below.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for ConfirmActivity. It owns the binding for ConfirmFragment, the only fragment
   * it can inject.
   */
  private final class ConfirmActivitySubcomponentImpl implements ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent {
    private Provider<ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;

    private ConfirmActivitySubcomponentImpl(final ConfirmActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a Provider of the
      // fragment builder is not a Provider of AndroidInjector.Factory, even though the builder is
      // such a factory. The singleton map is immutable and holds exactly one entry, so
      // ConfirmFragment is the only androidx fragment this activity can inject.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new map and a new dispatching injector are built on every call, so each injection gets
      // its own. The empty second map means no string-keyed bindings: a fragment class missing
      // from the first map is not injectable here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final ConfirmActivitySubcomponentBuilder builder) {
      // get() returns a fresh builder each time. Builders carry a seed instance, so sharing one
      // between fragments would let a later seedInstance call overwrite an earlier one.
      this.confirmFragmentSubcomponentBuilderProvider = new Provider<ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder>() {
        @Override
        public ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder get() {
          return new ConfirmFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(final ConfirmActivity activity) {
      injectConfirmActivity(activity);
    }

    /**
     * Support-fragment injection is wired first, then platform-fragment injection. The instance is
     * returned for chaining, and inject() discards the result.
     */
    private ConfirmActivity injectConfirmActivity(final ConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Platform (non-androidx) fragments are resolved by the app-level injector, not by this
      // activity's map. Only androidx fragments hosted here go through the ConfirmFragment binding
      // on the line above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class ConfirmFragmentSubcomponentBuilder extends ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent build() {
        // seedInstance must be called before build(). Otherwise this throws IllegalStateException
        // naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl implements ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent {
      /**
       * The builder is accepted but not read, so this subcomponent holds no state. Injection only
       * sets fields on the fragment passed to inject().
       */
      private ConfirmFragmentSubcomponentImpl(final ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(final ConfirmFragment fragment) {
        injectConfirmFragment(fragment);
      }

      private ConfirmFragment injectConfirmFragment(final ConfirmFragment instance) {
        // Child fragments of ConfirmFragment resolve against the activity's map, not a map of
        // their own. A nested fragment type must therefore be registered on ConfirmActivity to be
        // injectable.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The factory is read through the outer component on every injection, so
        // viewModelFactoryProvider must be set before any activity or fragment is injected.
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for OfflineActivity. It hosts two injectable fragment types,
   * OfflineBrowserFragment and SearchHubsFragment.
   */
  private final class OfflineActivitySubcomponentImpl implements ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent {
    private Provider<OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder> offlineBrowserFragmentSubcomponentBuilderProvider;

    private Provider<OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder> searchHubsFragmentSubcomponentBuilderProvider;

    private OfflineActivitySubcomponentImpl(final OfflineActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity of 2 matches the two puts that follow. A fragment added to this activity
      // needs its own put here, or injecting it through this activity will not find a factory.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(OfflineBrowserFragment.class, (Provider) offlineBrowserFragmentSubcomponentBuilderProvider).put(SearchHubsFragment.class, (Provider) searchHubsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final OfflineActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment instance is injected through its own
      // short-lived subcomponent.
      this.offlineBrowserFragmentSubcomponentBuilderProvider = new Provider<OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder>() {
        @Override
        public OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder get() {
          return new OM_OBF_OfflineBrowserFragmentSubcomponentBuilder();
        }
      };
      this.searchHubsFragmentSubcomponentBuilderProvider = new Provider<OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder>() {
        @Override
        public OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder get() {
          return new OM_SHF_SearchHubsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(final OfflineActivity activity) {
      injectOfflineActivity(activity);
    }

    private OfflineActivity injectOfflineActivity(final OfflineActivity instance) {
      // The support injector comes from this activity's two-entry map. The platform injector below
      // comes from the app level.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class OM_OBF_OfflineBrowserFragmentSubcomponentBuilder extends OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder {
      private OfflineBrowserFragment seedInstance;

      @Override
      public OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent build() {
        // Without a prior seedInstance call this fails with IllegalStateException naming
        // OfflineBrowserFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(OfflineBrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new OM_OBF_OfflineBrowserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OfflineBrowserFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OM_OBF_OfflineBrowserFragmentSubcomponentImpl implements OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent {
      private OM_OBF_OfflineBrowserFragmentSubcomponentImpl(
          final OM_OBF_OfflineBrowserFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(final OfflineBrowserFragment fragment) {
        injectOfflineBrowserFragment(fragment);
      }

      private OfflineBrowserFragment injectOfflineBrowserFragment(
          final OfflineBrowserFragment instance) {
        // Children of OfflineBrowserFragment share the Offline activity's map, so a nested
        // fragment can only be injected if it is OfflineBrowserFragment or SearchHubsFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OfflineBrowserFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OM_SHF_SearchHubsFragmentSubcomponentBuilder extends OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder {
      private SearchHubsFragment seedInstance;

      @Override
      public OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent build() {
        // Without a prior seedInstance call this fails with IllegalStateException naming
        // SearchHubsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchHubsFragment.class.getCanonicalName() + " must be set");
        }
        return new OM_SHF_SearchHubsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchHubsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OM_SHF_SearchHubsFragmentSubcomponentImpl implements OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent {
      private OM_SHF_SearchHubsFragmentSubcomponentImpl(
          final OM_SHF_SearchHubsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(final SearchHubsFragment fragment) {
        injectSearchHubsFragment(fragment);
      }

      private SearchHubsFragment injectSearchHubsFragment(final SearchHubsFragment instance) {
        // As with the browser fragment, SearchHubsFragment's children resolve against the Offline
        // activity's two-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SearchHubsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the Offline activity subcomponent. A null activity is rejected in seedInstance,
   * and a missing one is rejected in build().
   */
  private final class OfflineActivitySubcomponentBuilder extends ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder {
    private OfflineActivity seedInstance;

    @Override
    public ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OfflineActivity.class.getCanonicalName() + " must be set");
      }
      return new OfflineActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OfflineActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(final ChangePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(
        final ChangePasswordActivity instance) {
      // This activity binds no fragment subcomponents of its own. Its androidx fragment injector
      // is therefore taken from the outer component instead of being built here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Activities without their own fragment bindings receive the view model factory directly.
      // Under Confirm and Offline, the factory is injected into the fragments instead.
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordActivitySubcomponentBuilder extends ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent build(
        ) {
      // build() requires a prior seedInstance call. A null activity was already rejected by
      // checkNotNull in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NoHubActivitySubcomponentImpl implements ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent {
    private NoHubActivitySubcomponentImpl(final NoHubActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final NoHubActivity activity) {
      injectNoHubActivity(activity);
    }

    private NoHubActivity injectNoHubActivity(final NoHubActivity instance) {
      // There are no local fragment bindings, so the support injector comes from the outer
      // component, the same as for ChangePasswordActivity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      NoHubActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NoHubActivitySubcomponentBuilder extends ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.Builder {
    private NoHubActivity seedInstance;

    @Override
    public ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoHubActivity.class.getCanonicalName() + " must be set");
      }
      return new NoHubActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoHubActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SelectDNIActivitySubcomponentImpl implements ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent {
    private SelectDNIActivitySubcomponentImpl(final SelectDNIActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SelectDNIActivity activity) {
      injectSelectDNIActivity(activity);
    }

    private SelectDNIActivity injectSelectDNIActivity(final SelectDNIActivity instance) {
      // Same wiring as NoHubActivity: both fragment injectors come from the outer component, plus
      // the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SelectDNIActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectDNIActivitySubcomponentBuilder extends ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent.Builder {
    private SelectDNIActivity seedInstance;

    @Override
    public ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectDNIActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectDNIActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectDNIActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SelectHubActivitySubcomponentImpl implements ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent {
    private SelectHubActivitySubcomponentImpl(final SelectHubActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SelectHubActivity activity) {
      injectSelectHubActivity(activity);
    }

    private SelectHubActivity injectSelectHubActivity(final SelectHubActivity instance) {
      // Same wiring as NoHubActivity: both fragment injectors come from the outer component, plus
      // the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SelectHubActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectHubActivitySubcomponentBuilder extends ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent.Builder {
    private SelectHubActivity seedInstance;

    @Override
    public ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectHubActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectHubActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectHubActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class TutorialActivitySubcomponentImpl implements ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(final TutorialActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    private TutorialActivity injectTutorialActivity(final TutorialActivity instance) {
      // Same wiring as NoHubActivity: both fragment injectors come from the outer component, plus
      // the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TutorialActivitySubcomponentBuilder extends ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
