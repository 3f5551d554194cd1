package com.eldator.app.app.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.eldator.app.app.App;
import com.eldator.app.app.BootReceiver;
import com.eldator.app.app.di.module.AppModule;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_ChangePasswordActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_ConfirmActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LandingActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LauncherActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_LoginActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_MainActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_NoHubActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_OfflineActivty;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SelectDNIActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SelectHubActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_SignUpActivity;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_TutorialActivity;
import com.eldator.app.app.di.module.activity.ViewModelFactory;
import com.eldator.app.app.di.module.receiver.ReceiversModule_BootReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_ConnectivityReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_GeofenceTransitionBroadcastReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_LocationUpdateBroadcastReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_TransitionBroadcastReceiver;
import com.eldator.app.app.di.module.service.ServicesModule_FcmService;
import com.eldator.app.app.di.module.service.ServicesModule_GeofenceTransitionsIntentService;
import com.eldator.app.app.di.module.service.ServicesModule_LocationUpdateJobIntentService;
import com.eldator.app.app.di.module.service.ServicesModule_NetworkSchedulerService;
import com.eldator.app.app.manager.DNIsManager_Factory;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver;
import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService;
import com.eldator.app.app.manager.geofence.LocationUpdateBroadcastReceiver;
import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService;
import com.eldator.app.app.manager.network.ConnectivityReceiver;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.manager.network.NetworkSchedulerService;
import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver;
import com.eldator.app.app.manager.transition.TransitionManager;
import com.eldator.app.app.notification.FCMService;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.app.service.EldatorXmlService;
import com.eldator.app.model.adapter.JsonAdapter;
import com.eldator.app.model.repository.DataRepository;
import com.eldator.app.ui.changepassword.ChangePasswordActivity;
import com.eldator.app.ui.changepassword.ChangePasswordViewModel_Factory;
import com.eldator.app.ui.confirm.ConfirmActivity;
import com.eldator.app.ui.confirm.ConfirmViewModel_Factory;
import com.eldator.app.ui.debug.DebugInfoViewModel_Factory;
import com.eldator.app.ui.dialogs.ModesViewModel_Factory;
import com.eldator.app.ui.dnis.SelectDNIActivity;
import com.eldator.app.ui.dnis.SelectDniViewModel_Factory;
import com.eldator.app.ui.hubs.SelectHubActivity;
import com.eldator.app.ui.hubs.SelectHubViewModel_Factory;
import com.eldator.app.ui.landing.LandingActivity;
import com.eldator.app.ui.launcher.LauncherActivity;
import com.eldator.app.ui.launcher.LauncherViewModel_Factory;
import com.eldator.app.ui.login.LoginActivity;
import com.eldator.app.ui.login.LoginViewModel_Factory;
import com.eldator.app.ui.main.activity.MainActivity;
import com.eldator.app.ui.main.activity.MainViewModel_Factory;
import com.eldator.app.ui.main.fragment.DashboardViewModel_Factory;
import com.eldator.app.ui.main.fragment.DashboardsViewModel_Factory;
import com.eldator.app.ui.main.fragment.LearnModeViewModel_Factory;
import com.eldator.app.ui.main.fragment.LocationViewModel_Factory;
import com.eldator.app.ui.main.fragment.MainFragmentViewModel_Factory;
import com.eldator.app.ui.main.fragment.MenuViewModel_Factory;
import com.eldator.app.ui.main.fragment.MyHubsViewModel_Factory;
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel_Factory;
import com.eldator.app.ui.main.fragment.NotificationsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SearchHubsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SettingsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SmartStartListViewModel_Factory;
import com.eldator.app.ui.main.fragment.ToolsViewModel_Factory;
import com.eldator.app.ui.main.fragment.UsersManagementViewModel_Factory;
import com.eldator.app.ui.nohub.NoHubActivity;
import com.eldator.app.ui.nohub.NoHubViewModel_Factory;
import com.eldator.app.ui.offline.OfflineActivity;
import com.eldator.app.ui.signup.SignUpActivity;
import com.eldator.app.ui.signup.SignUpViewModel_Factory;
import com.eldator.app.ui.tutorial.TutorialActivity;
import com.eldator.app.ui.tutorial.TutorialViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root injection graph for the application. Its only constructor is private, so every instance
 * comes from builder() and must have an App bound before build() succeeds.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the App passed to Builder.create, so anything in the graph that depends on App receives
   * that same instance.
   */
  private Provider<App> createProvider;

  private Provider<ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder> bootReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder> geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder> locationUpdateBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder> connectivityReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.Builder> transitionBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ServicesModule_FcmService.FCMServiceSubcomponent.Builder> fCMServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder> geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder> locationUpdateJobIntentServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder> networkSchedulerServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder> launcherActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder> landingActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.Builder> confirmActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent.Builder> selectHubActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent.Builder> selectDNIActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.Builder> noHubActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder> offlineActivitySubcomponentBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<JsonAdapter> provideJsonAdapterProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<DeviceIdManager> provideDeviceIdManagerProvider;

  private Provider<GeoManager> provideGeoManagerProvider;

  private Provider<TransitionManager> provideTransitionkManagerProvider;

  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  private Provider<GeofencingClient> provideGeofencingClientProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  /**
   * Unlike the Provider fields above, these hold concrete factory types for the view models and
   * managers.
   */
  private LauncherViewModel_Factory launcherViewModelProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private DNIsManager_Factory dNIsManagerProvider;

  private Provider<HubsManager> provideHubsManagerProvider;

  private MainFragmentViewModel_Factory mainFragmentViewModelProvider;

  private SignUpViewModel_Factory signUpViewModelProvider;

  private ConfirmViewModel_Factory confirmViewModelProvider;

  private TutorialViewModel_Factory tutorialViewModelProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

  private SelectHubViewModel_Factory selectHubViewModelProvider;

  private SelectDniViewModel_Factory selectDniViewModelProvider;

  private NoHubViewModel_Factory noHubViewModelProvider;

  private MenuViewModel_Factory menuViewModelProvider;

  private MyHubsViewModel_Factory myHubsViewModelProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private ToolsViewModel_Factory toolsViewModelProvider;

  private SearchHubsViewModel_Factory searchHubsViewModelProvider;

  private UsersManagementViewModel_Factory usersManagementViewModelProvider;

  private DashboardsViewModel_Factory dashboardsViewModelProvider;

  private NativeDashboardViewModel_Factory nativeDashboardViewModelProvider;

  private LearnModeViewModel_Factory learnModeViewModelProvider;

  private SmartStartListViewModel_Factory smartStartListViewModelProvider;

  private DashboardViewModel_Factory dashboardViewModelProvider;

  private NotificationsViewModel_Factory notificationsViewModelProvider;

  private ModesViewModel_Factory modesViewModelProvider;

  private DebugInfoViewModel_Factory debugInfoViewModelProvider;

  private LocationViewModel_Factory locationViewModelProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<EldatorXmlService> provideEldatorXmlServiceProvider;

  private Provider<EldatorService> provideEldatorServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keyed by ViewModel class, so each ViewModel type can have at most one provider in it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * initialize must assign every field before any getter below runs, because the getters read the
   * fields directly each time they are called.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component from outside this class.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. The providers placed in it are the shared fields, so each
   * Activity class always maps to the same subcomponent builder provider.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 12 matches the twelve put calls below, so keep it in step when adding or
    // removing an Activity. The raw (Provider) casts are needed because Java generics will not
    // convert Provider<X.Builder> to Provider<AndroidInjector.Factory<? extends Activity>>. If a
    // key is paired with the wrong builder, the code still compiles and the mismatch only surfaces
    // when that Activity is injected.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(12)
        .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(ConfirmActivity.class, (Provider) confirmActivitySubcomponentBuilderProvider)
        .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
        .put(SelectHubActivity.class, (Provider) selectHubActivitySubcomponentBuilderProvider)
        .put(SelectDNIActivity.class, (Provider) selectDNIActivitySubcomponentBuilderProvider)
        .put(NoHubActivity.class, (Provider) noHubActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(OfflineActivity.class, (Provider) offlineActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The second map is empty, so only the class-keyed entries from
   * getMapOfClassOfAndProviderOfFactoryOf can match an Activity. Each call returns a new injector
   * instance.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * Five broadcast receivers, matching the size hint of 5. The raw casts are needed for the same
   * generics reason as in the Activity map.
   */
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(5)
        .put(BootReceiver.class, (Provider) bootReceiverSubcomponentBuilderProvider)
        .put(GeofenceTransitionBroadcastReceiver.class, (Provider) geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider)
        .put(LocationUpdateBroadcastReceiver.class, (Provider) locationUpdateBroadcastReceiverSubcomponentBuilderProvider)
        .put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentBuilderProvider)
        .put(TransitionBroadcastReceiver.class, (Provider) transitionBroadcastReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Receiver lookup uses only the class-keyed map; the second map is empty.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Both maps are empty, so no android.app.Fragment type has a factory registered here.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap(), Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Four services, matching the size hint of 4. GeofenceTransitionsJobIntentService is registered
   * under the builder provider from the ServicesModule_GeofenceTransitionsIntentService binding.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(4)
        .put(FCMService.class, (Provider) fCMServiceSubcomponentBuilderProvider)
        .put(GeofenceTransitionsJobIntentService.class, (Provider) geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider)
        .put(LocationUpdateJobIntentService.class, (Provider) locationUpdateJobIntentServiceSubcomponentBuilderProvider)
        .put(NetworkSchedulerService.class, (Provider) networkSchedulerServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Service lookup uses only the class-keyed map; the second map is empty.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3(), Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Both maps are empty, so no ContentProvider type has a factory registered here.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(), Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * This is the androidx Fragment, kept separate from the framework android.app.Fragment above.
   * The name is fully qualified to avoid the clash with that import. Both maps are empty, so no
   * androidx Fragment type has a factory registered here either.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap(), Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
  }

  /**
   * Collects the inputs for one component. build() may be called more than once, and each call
   * creates a new graph from the same App and AppModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private App create;

    private AppModule appModule;

    /**
     * Rejects a null app immediately through Preconditions.checkNotNull, so a null App fails here
     * rather than later at build().
     */
    @Override
    public Builder create(App app) {
      this.create = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // An AppModule is optional input. When none is set, a default instance is created, and it is
      // kept on the builder for later build() calls.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The App is required. If create(App) was never called, build() throws IllegalStateException
      // naming the App class instead of producing a component.
      if (create == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
