package com.eldator.app.app.di.component;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.eldator.app.app.App;
import com.eldator.app.app.di.module.AppModule_ProvideDataRepositoryFactory;
import com.eldator.app.app.di.module.AppModule_ProvideDeviceIdManagerFactory;
import com.eldator.app.app.di.module.AppModule_ProvideFusedLocationProviderClientFactory;
import com.eldator.app.app.di.module.AppModule_ProvideGeoManagerFactory;
import com.eldator.app.app.di.module.AppModule_ProvideGeofencingClientFactory;
import com.eldator.app.app.di.module.AppModule_ProvideGsonFactory;
import com.eldator.app.app.di.module.AppModule_ProvideEldatorServiceFactory;
import com.eldator.app.app.di.module.AppModule_ProvideEldatorXmlServiceFactory;
import com.eldator.app.app.di.module.AppModule_ProvideHubsManagerFactory;
import com.eldator.app.app.di.module.AppModule_ProvideJsonAdapterFactory;
import com.eldator.app.app.di.module.AppModule_ProvideNetworkManagerFactory;
import com.eldator.app.app.di.module.AppModule_ProvideOkHttpFactory;
import com.eldator.app.app.di.module.AppModule_ProvideSessionManagerFactory;
import com.eldator.app.app.di.module.AppModule_ProvideTransitionkManagerFactory;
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
import com.eldator.app.app.di.module.activity.ViewModelFactory_Factory;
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
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.app.service.EldatorXmlService;
import com.eldator.app.model.adapter.JsonAdapter;
import com.eldator.app.model.repository.DataRepository;
import com.eldator.app.ui.changepassword.ChangePasswordViewModel;
import com.eldator.app.ui.changepassword.ChangePasswordViewModel_Factory;
import com.eldator.app.ui.confirm.ConfirmViewModel;
import com.eldator.app.ui.confirm.ConfirmViewModel_Factory;
import com.eldator.app.ui.debug.DebugInfoViewModel;
import com.eldator.app.ui.debug.DebugInfoViewModel_Factory;
import com.eldator.app.ui.dialogs.ModesViewModel;
import com.eldator.app.ui.dialogs.ModesViewModel_Factory;
import com.eldator.app.ui.dnis.SelectDniViewModel;
import com.eldator.app.ui.dnis.SelectDniViewModel_Factory;
import com.eldator.app.ui.hubs.SelectHubViewModel;
import com.eldator.app.ui.hubs.SelectHubViewModel_Factory;
import com.eldator.app.ui.launcher.LauncherViewModel;
import com.eldator.app.ui.launcher.LauncherViewModel_Factory;
import com.eldator.app.ui.login.LoginViewModel;
import com.eldator.app.ui.login.LoginViewModel_Factory;
import com.eldator.app.ui.main.activity.MainViewModel;
import com.eldator.app.ui.main.activity.MainViewModel_Factory;
import com.eldator.app.ui.main.fragment.DashboardViewModel;
import com.eldator.app.ui.main.fragment.DashboardViewModel_Factory;
import com.eldator.app.ui.main.fragment.DashboardsViewModel;
import com.eldator.app.ui.main.fragment.DashboardsViewModel_Factory;
import com.eldator.app.ui.main.fragment.LearnModeViewModel;
import com.eldator.app.ui.main.fragment.LearnModeViewModel_Factory;
import com.eldator.app.ui.main.fragment.LocationViewModel;
import com.eldator.app.ui.main.fragment.LocationViewModel_Factory;
import com.eldator.app.ui.main.fragment.MainFragmentViewModel;
import com.eldator.app.ui.main.fragment.MainFragmentViewModel_Factory;
import com.eldator.app.ui.main.fragment.MenuViewModel;
import com.eldator.app.ui.main.fragment.MenuViewModel_Factory;
import com.eldator.app.ui.main.fragment.MyHubsViewModel;
import com.eldator.app.ui.main.fragment.MyHubsViewModel_Factory;
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel;
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel_Factory;
import com.eldator.app.ui.main.fragment.NotificationsViewModel;
import com.eldator.app.ui.main.fragment.NotificationsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SearchHubsViewModel;
import com.eldator.app.ui.main.fragment.SearchHubsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SettingsViewModel;
import com.eldator.app.ui.main.fragment.SettingsViewModel_Factory;
import com.eldator.app.ui.main.fragment.SmartStartListViewModel;
import com.eldator.app.ui.main.fragment.SmartStartListViewModel_Factory;
import com.eldator.app.ui.main.fragment.ToolsViewModel;
import com.eldator.app.ui.main.fragment.ToolsViewModel_Factory;
import com.eldator.app.ui.main.fragment.UsersManagementViewModel;
import com.eldator.app.ui.main.fragment.UsersManagementViewModel_Factory;
import com.eldator.app.ui.nohub.NoHubViewModel;
import com.eldator.app.ui.nohub.NoHubViewModel_Factory;
import com.eldator.app.ui.offline.OfflineBrowserViewModel;
import com.eldator.app.ui.offline.OfflineBrowserViewModel_Factory;
import com.eldator.app.ui.signup.SignUpViewModel;
import com.eldator.app.ui.signup.SignUpViewModel_Factory;
import com.eldator.app.ui.tutorial.TutorialViewModel;
import com.eldator.app.ui.tutorial.TutorialViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph: one instance holds every app-wide binding, so anything wrapped in DoubleCheck
 * here lives as long as this component and is shared by every injection target it serves.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider hands out a fresh builder on every get(), so no two injection targets
   * share builder state.
   */
  private Provider<ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder>
      bootReceiverSubcomponentBuilderProvider;
  private Provider<ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;
  /**
   * View model factories are kept as concrete factory types rather than cached providers, so every
   * get() goes through the factory again instead of returning a stored instance.
   */
  private ChangePasswordViewModel_Factory changePasswordViewModelProvider;
  private Provider<ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.Builder>
      confirmActivitySubcomponentBuilderProvider;
  private ConfirmViewModel_Factory confirmViewModelProvider;
  private Provider<ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder>
      connectivityReceiverSubcomponentBuilderProvider;
  /**
   * Wraps the App instance passed to the builder; every binding that asks for App gets that same
   * object back.
   */
  private Provider<App> createProvider;
  private DNIsManager_Factory dNIsManagerProvider;
  private DashboardViewModel_Factory dashboardViewModelProvider;
  private DashboardsViewModel_Factory dashboardsViewModelProvider;
  private DebugInfoViewModel_Factory debugInfoViewModelProvider;
  private Provider<ServicesModule_FcmService.FCMServiceSubcomponent.Builder>
      fCMServiceSubcomponentBuilderProvider;
  private Provider<ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder>
      geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider;
  private Provider<ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder>
      geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider;
  private Provider<ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder>
      landingActivitySubcomponentBuilderProvider;
  private Provider<ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder>
      launcherActivitySubcomponentBuilderProvider;
  private LauncherViewModel_Factory launcherViewModelProvider;
  private LearnModeViewModel_Factory learnModeViewModelProvider;
  private Provider<ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder>
      locationUpdateBroadcastReceiverSubcomponentBuilderProvider;
  private Provider<ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder>
      locationUpdateJobIntentServiceSubcomponentBuilderProvider;
  private LocationViewModel_Factory locationViewModelProvider;
  private Provider<ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;
  private LoginViewModel_Factory loginViewModelProvider;
  private Provider<ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private MainFragmentViewModel_Factory mainFragmentViewModelProvider;
  private MainViewModel_Factory mainViewModelProvider;
  /**
   * Assigned inside the ViewModelFactory_Factory.create call at the end of initialize, so it is
   * null until initialize has run.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  private MenuViewModel_Factory menuViewModelProvider;
  private ModesViewModel_Factory modesViewModelProvider;
  private MyHubsViewModel_Factory myHubsViewModelProvider;
  private NativeDashboardViewModel_Factory nativeDashboardViewModelProvider;
  private Provider<ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder>
      networkSchedulerServiceSubcomponentBuilderProvider;
  private Provider<ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.Builder>
      noHubActivitySubcomponentBuilderProvider;
  private NoHubViewModel_Factory noHubViewModelProvider;
  private NotificationsViewModel_Factory notificationsViewModelProvider;
  private Provider<ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder>
      offlineActivitySubcomponentBuilderProvider;
  /**
   * App-scoped bindings: each is wrapped in DoubleCheck, so the first get() builds the object and
   * later calls return that same one.
   */
  private Provider<DataRepository> provideDataRepositoryProvider;
  private Provider<DeviceIdManager> provideDeviceIdManagerProvider;
  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;
  private Provider<GeoManager> provideGeoManagerProvider;
  private Provider<GeofencingClient> provideGeofencingClientProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<EldatorService> provideEldatorServiceProvider;
  private Provider<EldatorXmlService> provideEldatorXmlServiceProvider;
  private Provider<HubsManager> provideHubsManagerProvider;
  private Provider<JsonAdapter> provideJsonAdapterProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;

  // Wires the subcomponent builders, the app-scoped providers and the view model map.
  @SuppressWarnings("unchecked")
  private void initialize(DaggerAppComponent.Builder builder) {
    // The order of assignments in this method matters. Each create call reads the provider fields
    // it is given at that moment. A field that has not yet been assigned would be captured as
    // null, and the failure would only surface on the first get(). The builder providers come
    // first because nothing below depends on them.
    this.launcherActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder get() {
            return new LauncherActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.landingActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder get() {
            return new LandingActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.confirmActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.Builder get() {
            return new ConfirmActivitySubcomponentBuilder();
          }
        };
    this.tutorialActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent.Builder get() {
            return new TutorialActivitySubcomponentBuilder();
          }
        };
    this.selectHubActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent.Builder get() {
            return new SelectHubActivitySubcomponentBuilder();
          }
        };
    this.selectDNIActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent.Builder get() {
            return new SelectDNIActivitySubcomponentBuilder();
          }
        };
    this.noHubActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.Builder get() {
            return new NoHubActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.offlineActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder get() {
            return new OfflineActivitySubcomponentBuilder();
          }
        };
    // Receiver builders follow the same pattern as the activity builders: a new builder per get(),
    // nothing cached.
    this.bootReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder get() {
            return new BootReceiverSubcomponentBuilder();
          }
        };
    this.geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder get() {
            return new GeofenceTransitionBroadcastReceiverSubcomponentBuilder();
          }
        };
    this.locationUpdateBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder get() {
            return new LocationUpdateBroadcastReceiverSubcomponentBuilder();
          }
        };
    this.connectivityReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder get() {
            return new ConnectivityReceiverSubcomponentBuilder();
          }
        };
    this.transitionBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.Builder get() {
            return new TransitionBroadcastReceiverSubcomponentBuilder();
          }
        };
    // Service builders, again one new builder per get().
    this.fCMServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_FcmService.FCMServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_FcmService.FCMServiceSubcomponent.Builder get() {
            return new FCMServiceSubcomponentBuilder();
          }
        };
    this.geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder get() {
            return new GeofenceTransitionsJobIntentServiceSubcomponentBuilder();
          }
        };
    this.locationUpdateJobIntentServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder get() {
            return new LocationUpdateJobIntentServiceSubcomponentBuilder();
          }
        };
    this.networkSchedulerServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder get() {
            return new NetworkSchedulerServiceSubcomponentBuilder();
          }
        };
    // Must come before any binding that takes createProvider. Data repository, geofencing, fused
    // location, geo, network, hubs and transition managers and several view models all do.
    this.createProvider = InstanceFactory.create(builder.create);
    // Gson is the root of the JSON chain. The JSON adapter below takes this provider, and the data
    // repository takes the adapter, so these three must stay in this order.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideJsonAdapterProvider =
        DoubleCheck.provider(AppModule_ProvideJsonAdapterFactory.create(builder.appModule, provideGsonProvider));
    // Needs both createProvider and provideJsonAdapterProvider already assigned. Most later
    // bindings take the data repository, so it sits early in the method.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataRepositoryFactory.create(
                builder.appModule, createProvider, provideJsonAdapterProvider));
    // The geofencing and fused location clients depend only on App. They must exist before the geo
    // manager, which takes both.
    this.provideGeofencingClientProvider =
        DoubleCheck.provider(AppModule_ProvideGeofencingClientFactory.create(builder.appModule, createProvider));
    this.provideFusedLocationProviderClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideFusedLocationProviderClientFactory.create(builder.appModule, createProvider));
    // Depends on the data repository. The OkHttp client, session manager, geo manager and hubs
    // manager all take this provider, so it must precede them.
    this.provideDeviceIdManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDeviceIdManagerFactory.create(builder.appModule, provideDataRepositoryProvider));
    // Needs the device id manager and data repository assigned above. Both service bindings below
    // take this client.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpFactory.create(
                builder.appModule, provideDeviceIdManagerProvider, provideDataRepositoryProvider));
    // Built from the shared Gson and OkHttp providers, so JSON handling and HTTP settings are the
    // same as everywhere else in the graph.
    this.provideEldatorServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideEldatorServiceFactory.create(
                builder.appModule, provideGsonProvider, provideOkHttpProvider));
    // The session manager takes the service, repository and device id manager. All three are
    // assigned above, and the geo manager needs this provider next.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionManagerFactory.create(
                builder.appModule,
                provideEldatorServiceProvider,
                provideDataRepositoryProvider,
                provideDeviceIdManagerProvider));
    // Takes seven providers, all assigned above. Moving this assignment earlier would capture a
    // null for whichever of them came later.
    this.provideGeoManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideGeoManagerFactory.create(
                builder.appModule,
                createProvider,
                provideDataRepositoryProvider,
                provideGeofencingClientProvider,
                provideFusedLocationProviderClientProvider,
                provideSessionManagerProvider,
                provideEldatorServiceProvider,
                provideDeviceIdManagerProvider));
    // Shares the same OkHttp client as EldatorService; its only other input is the app module.
    this.provideEldatorXmlServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideEldatorXmlServiceFactory.create(builder.appModule, provideOkHttpProvider));
    // Depends on the XML service assigned just above. The hubs manager and many view models take
    // this provider.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideNetworkManagerFactory.create(
                builder.appModule,
                createProvider,
                provideEldatorXmlServiceProvider,
                provideDataRepositoryProvider));
    // Last of the core managers: it needs the network manager, so it cannot move above that
    // assignment.
    this.provideHubsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHubsManagerFactory.create(
                builder.appModule,
                provideEldatorServiceProvider,
                provideDataRepositoryProvider,
                provideDeviceIdManagerProvider,
                provideNetworkManagerProvider,
                createProvider));
    // From here on the view model factories are not wrapped in DoubleCheck. Each request for a
    // view model goes through its factory again; only the managers passed in are shared.
    this.launcherViewModelProvider =
        LauncherViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider);
    // The DNIs manager is not wrapped in DoubleCheck, so it is not cached here. Each view model
    // that takes it (login, select DNI, notifications, my hubs) goes through this factory
    // separately. It must be assigned before those view model factories.
    this.dNIsManagerProvider =
        DNIsManager_Factory.create(
            provideEldatorServiceProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideDataRepositoryProvider);
    // Takes dNIsManagerProvider, so it must follow that assignment; it also takes createProvider
    // directly.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideHubsManagerProvider,
            dNIsManagerProvider,
            provideGeoManagerProvider,
            createProvider);
    // Unlike the surrounding view models this manager is app-scoped. It depends on the geo manager
    // and must precede the main view model, which takes it.
    this.provideTransitionkManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTransitionkManagerFactory.create(builder.appModule, createProvider, provideGeoManagerProvider));
    // Needs the transition manager assigned just above; the other inputs are core managers.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideGeoManagerProvider,
            provideTransitionkManagerProvider,
            provideNetworkManagerProvider);
    this.dashboardViewModelProvider =
        DashboardViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideEldatorXmlServiceProvider);
    this.locationViewModelProvider =
        LocationViewModel_Factory.create(
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider);
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDeviceIdManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            createProvider);
    this.signUpViewModelProvider =
        SignUpViewModel_Factory.create(provideSessionManagerProvider, provideDataRepositoryProvider);
    this.confirmViewModelProvider =
        ConfirmViewModel_Factory.create(provideSessionManagerProvider, provideDataRepositoryProvider);
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(provideDataRepositoryProvider);
    this.selectHubViewModelProvider =
        SelectHubViewModel_Factory.create(
            provideHubsManagerProvider, provideDataRepositoryProvider, provideGeoManagerProvider);
    // Depends only on the unscoped DNIs manager, so this view model goes through that factory as
    // well.
    this.selectDniViewModelProvider = SelectDniViewModel_Factory.create(dNIsManagerProvider);
    this.debugInfoViewModelProvider =
        DebugInfoViewModel_Factory.create(
            provideGeoManagerProvider, provideDeviceIdManagerProvider, provideDataRepositoryProvider);
    this.noHubViewModelProvider =
        NoHubViewModel_Factory.create(
            provideHubsManagerProvider, provideDataRepositoryProvider, provideSessionManagerProvider);
    this.changePasswordViewModelProvider =
        ChangePasswordViewModel_Factory.create(
            provideSessionManagerProvider, provideDataRepositoryProvider, provideDeviceIdManagerProvider);
    this.searchHubsViewModelProvider =
        SearchHubsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDeviceIdManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            createProvider);
    this.mainFragmentViewModelProvider =
        MainFragmentViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideGeoManagerProvider);
    this.notificationsViewModelProvider =
        NotificationsViewModel_Factory.create(
            dNIsManagerProvider,
            provideDataRepositoryProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideEldatorServiceProvider);
    this.dashboardsViewModelProvider =
        DashboardsViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    this.nativeDashboardViewModelProvider =
        NativeDashboardViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    this.modesViewModelProvider =
        ModesViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideGeoManagerProvider);
    this.smartStartListViewModelProvider =
        SmartStartListViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    this.learnModeViewModelProvider =
        LearnModeViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    this.toolsViewModelProvider =
        ToolsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDeviceIdManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideEldatorServiceProvider,
            createProvider);
    this.myHubsViewModelProvider =
        MyHubsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            dNIsManagerProvider,
            provideDeviceIdManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    this.usersManagementViewModelProvider =
        UsersManagementViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    // All view model factories must be assigned before this point, because the map captures each
    // one as it is built. The capacity of 27 matches the 27 put calls; keep them in step when
    // adding or removing a view model. The raw (Provider) casts let each typed factory sit in a
    // map of Provider<ViewModel>, and they are what the unchecked warning suppression on this
    // method covers. OfflineBrowserViewModel takes no dependencies, so its factory is created
    // inline and kept in no field. The field assignment inside the argument stores the map
    // provider while it is passed to ViewModelFactory_Factory. DoubleCheck makes the resulting
    // view model factory a single app-wide instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                mapOfClassOfAndProviderOfViewModelProvider =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(27)
                        .put(LauncherViewModel.class, (Provider) launcherViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(MainViewModel.class, (Provider) mainViewModelProvider)
                        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
                        .put(LocationViewModel.class, (Provider) locationViewModelProvider)
                        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
                        .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
                        .put(ConfirmViewModel.class, (Provider) confirmViewModelProvider)
                        .put(TutorialViewModel.class, (Provider) tutorialViewModelProvider)
                        .put(SelectHubViewModel.class, (Provider) selectHubViewModelProvider)
                        .put(SelectDniViewModel.class, (Provider) selectDniViewModelProvider)
                        .put(DebugInfoViewModel.class, (Provider) debugInfoViewModelProvider)
                        .put(NoHubViewModel.class, (Provider) noHubViewModelProvider)
                        .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
                        .put(SearchHubsViewModel.class, (Provider) searchHubsViewModelProvider)
                        .put(MainFragmentViewModel.class, (Provider) mainFragmentViewModelProvider)
                        .put(OfflineBrowserViewModel.class, (Provider) OfflineBrowserViewModel_Factory.create())
                        .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider)
                        .put(DashboardsViewModel.class, (Provider) dashboardsViewModelProvider)
                        .put(MenuViewModel.class, (Provider) menuViewModelProvider)
                        .put(NativeDashboardViewModel.class, (Provider) nativeDashboardViewModelProvider)
                        .put(ModesViewModel.class, (Provider) modesViewModelProvider)
                        .put(SmartStartListViewModel.class, (Provider) smartStartListViewModelProvider)
                        .put(LearnModeViewModel.class, (Provider) learnModeViewModelProvider)
                        .put(ToolsViewModel.class, (Provider) toolsViewModelProvider)
                        .put(MyHubsViewModel.class, (Provider) myHubsViewModelProvider)
                        .put(UsersManagementViewModel.class, (Provider) usersManagementViewModelProvider)
                        .build()));
  }
}
