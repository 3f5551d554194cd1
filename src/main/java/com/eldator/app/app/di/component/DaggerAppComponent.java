/*
 * Assembles the application's Dagger object graph and injects the App, its activities, support
 * fragments, broadcast receivers and services. Builder takes the App, supplies a default AppModule
 * and constructs the component, whose initialize step creates every provider in dependency order.
 * App-wide objects such as the data repository, HTTP client and the session, geo, hub and network
 * managers are wrapped in DoubleCheck so each is built once; view model factories stay uncached
 * and are collected into one class-keyed map behind a single shared ViewModelFactory. Framework
 * objects are routed through DispatchingAndroidInjector maps from concrete class to a provider of
 * a per-object builder, which must be seeded before build. Activities that host injectable
 * fragments own a second map for them, and their fragments reuse it for child fragments.
 */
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
import com.eldator.app.app.di.module.activity.ViewModelFactory_Factory;
import com.eldator.app.ui.changepassword.ChangePasswordViewModel;
import com.eldator.app.ui.confirm.ConfirmViewModel;
import com.eldator.app.ui.debug.DebugInfoViewModel;
import com.eldator.app.ui.dialogs.ModesViewModel;
import com.eldator.app.ui.dnis.SelectDniViewModel;
import com.eldator.app.ui.hubs.SelectHubViewModel;
import com.eldator.app.ui.launcher.LauncherViewModel;
import com.eldator.app.ui.login.LoginViewModel;
import com.eldator.app.ui.main.activity.MainViewModel;
import com.eldator.app.ui.main.fragment.DashboardViewModel;
import com.eldator.app.ui.main.fragment.DashboardsViewModel;
import com.eldator.app.ui.main.fragment.LearnModeViewModel;
import com.eldator.app.ui.main.fragment.LocationViewModel;
import com.eldator.app.ui.main.fragment.MainFragmentViewModel;
import com.eldator.app.ui.main.fragment.MenuViewModel;
import com.eldator.app.ui.main.fragment.MyHubsViewModel;
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel;
import com.eldator.app.ui.main.fragment.NotificationsViewModel;
import com.eldator.app.ui.main.fragment.SearchHubsViewModel;
import com.eldator.app.ui.main.fragment.SettingsViewModel;
import com.eldator.app.ui.main.fragment.SmartStartListViewModel;
import com.eldator.app.ui.main.fragment.ToolsViewModel;
import com.eldator.app.ui.main.fragment.UsersManagementViewModel;
import com.eldator.app.ui.nohub.NoHubViewModel;
import com.eldator.app.ui.offline.OfflineBrowserViewModel;
import com.eldator.app.ui.offline.OfflineBrowserViewModel_Factory;
import com.eldator.app.ui.signup.SignUpViewModel;
import com.eldator.app.ui.tutorial.TutorialViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import com.eldator.app.app.App_MembersInjector;
import com.eldator.app.app.BootReceiver_MembersInjector;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_OfflineBrowserFragment;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_SearchHubsFragment;
import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver_MembersInjector;
import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService_MembersInjector;
import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService_MembersInjector;
import com.eldator.app.app.manager.network.ConnectivityReceiver_MembersInjector;
import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver_MembersInjector;
import com.eldator.app.app.notification.FCMService_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import com.eldator.app.app.di.module.activity.confirm.ConfirmModule_ConfirmFragment;
import com.eldator.app.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.eldator.app.ui.confirm.ConfirmFragment;
import com.eldator.app.ui.confirm.ConfirmFragment_MembersInjector;
import com.eldator.app.ui.dnis.SelectDNIActivity_MembersInjector;
import com.eldator.app.ui.hubs.SelectHubActivity_MembersInjector;
import com.eldator.app.ui.main.fragment.SearchHubsFragment;
import com.eldator.app.ui.main.fragment.SearchHubsFragment_MembersInjector;
import com.eldator.app.ui.nohub.NoHubActivity_MembersInjector;
import com.eldator.app.ui.offline.OfflineBrowserFragment;
import com.eldator.app.ui.offline.OfflineBrowserFragment_MembersInjector;
import com.eldator.app.ui.tutorial.TutorialActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
import com.eldator.app.ui.debug.DebugInfoFragment;
import com.eldator.app.ui.dialogs.ModesDialogFragment;
import com.eldator.app.ui.main.fragment.DashboardFragment;
import com.eldator.app.ui.main.fragment.DashboardsFragment;
import com.eldator.app.ui.main.fragment.LearnModeFragment;
import com.eldator.app.ui.main.fragment.LocationFragment;
import com.eldator.app.ui.main.fragment.MainFragment;
import com.eldator.app.ui.main.fragment.MenuFragment;
import com.eldator.app.ui.main.fragment.MyHubsFragment;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment;
import com.eldator.app.ui.main.fragment.NotificationsFragment;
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
import com.eldator.app.ui.signup.SignUpFragment;
import com.eldator.app.ui.signup.SignUpFragment_MembersInjector;
import com.eldator.app.ui.main.activity.MainActivity_MembersInjector;
import com.eldator.app.ui.main.fragment.MyHubsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsPresenceFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SocialMediaFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.UsersManagementFragment_MembersInjector;
import com.eldator.app.ui.debug.DebugInfoFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.DashboardsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.LearnModeFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.MenuFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.NativeDashboardFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.NotificationsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsMainFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SmartStartListFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.ToolsFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.ToolsMainFragment_MembersInjector;
import com.eldator.app.app.di.module.activity.login.LoginModule_LoginStartFragment;
import com.eldator.app.ui.launcher.LauncherActivity_MembersInjector;
import com.eldator.app.ui.login.LoginFragment;
import com.eldator.app.ui.login.LoginFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.DashboardFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.LocationFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.MainFragment_MembersInjector;
import com.eldator.app.ui.main.fragment.SettingsFragment_MembersInjector;

/**
 * Implements AppComponent. The unchecked and rawtypes suppression covers the raw (Provider) casts
 * in the injector and view model maps, where a provider of one concrete builder or view model must
 * be stored in a map typed for providers of the wider factory or ViewModel type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the App passed to Builder.create; InstanceFactory hands back that same object on every
  // get, so every provider here that needs the application or a context receives one shared
  // instance.
  private Provider<App> createProvider;

  // Receiver builder providers. Each get returns a new builder, and
  // getMapOfClassOfAndProviderOfFactoryOf2 keys these providers by receiver class, so each
  // receiver instance passes through its own short-lived subcomponent.
  private Provider<ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder> bootReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder> geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder> locationUpdateBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder> connectivityReceiverSubcomponentBuilderProvider;

  private Provider<ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.Builder> transitionBroadcastReceiverSubcomponentBuilderProvider;

  // Service builder providers, keyed by service class in getMapOfClassOfAndProviderOfFactoryOf3;
  // like the receiver ones they are assigned in initialize and return a new builder per get.
  private Provider<ServicesModule_FcmService.FCMServiceSubcomponent.Builder> fCMServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder> geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder> locationUpdateJobIntentServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder> networkSchedulerServiceSubcomponentBuilderProvider;

  // Activity builder providers, keyed by activity class in getMapOfClassOfAndProviderOfFactoryOf;
  // the twelve fields run from here to offlineActivitySubcomponentBuilderProvider and each matches
  // one map entry.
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

  // Cached HTTP client built from the device id manager and the data repository; both the
  // EldatorService and the EldatorXmlService providers take this same provider, so both services
  // share one client instance.
  private Provider<OkHttpClient> provideOkHttpProvider;

  // Cached repository built from the App and the JSON adapter. It is the input passed most widely
  // in this component: every cached manager except the TransitionManager, every view model factory
  // except SelectDniViewModel and OfflineBrowserViewModel, and several receivers and services read
  // it.
  private Provider<DataRepository> provideDataRepositoryProvider;

  // Cached JSON adapter built from Gson; in this component it is consumed only by the data
  // repository provider.
  private Provider<JsonAdapter> provideJsonAdapterProvider;

  // Cached session manager; its first get also forces creation of the Eldator service, the data
  // repository and the device id manager if they are not yet cached.
  private Provider<SessionManager> provideSessionManagerProvider;

  // Cached device id manager whose only input is the data repository; because the HTTP client
  // depends on it, no network client can be created before the repository exists.
  private Provider<DeviceIdManager> provideDeviceIdManagerProvider;

  // Cached geo manager with the widest constructor among the cached managers, seven providers. Its
  // first get happens no later than injectApp, which reads it for the App.
  private Provider<GeoManager> provideGeoManagerProvider;

  // Cached transition manager built from the App and the geo manager; read by MainViewModel and by
  // TransitionBroadcastReceiver, the only receiver that takes nothing else.
  private Provider<TransitionManager> provideTransitionkManagerProvider;

  // Cached location client; the geo manager provider is its only consumer in this component.
  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  // Cached geofencing client; like the location client, it is passed only to the geo manager
  // provider.
  private Provider<GeofencingClient> provideGeofencingClientProvider;

  // Cached network manager built from the App, the XML service and the data repository; the hubs
  // manager and many view models depend on it.
  private Provider<NetworkManager> provideNetworkManagerProvider;

  // View model factory fields from here down are stored without DoubleCheck, so each get on one of
  // them constructs a new view model while the managers passed in remain the shared cached
  // instances.
  private LauncherViewModel_Factory launcherViewModelProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  // Not wrapped in DoubleCheck, so nothing in this component caches the DNIsManager; the login,
  // DNI selection, notifications and my-hubs view model factories all receive this same uncached
  // factory.
  private DNIsManager_Factory dNIsManagerProvider;

  // Cached hubs manager built from the Eldator service, data repository, device id manager,
  // network manager and App; it must be assigned before the first view model factory that takes
  // it.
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

  // Modes view model factory; it takes the same four providers, in the same order, as the main
  // fragment view model factory.
  private ModesViewModel_Factory modesViewModelProvider;

  private DebugInfoViewModel_Factory debugInfoViewModelProvider;

  private LocationViewModel_Factory locationViewModelProvider;

  // Cached Gson instance at the root of the JSON chain; the JSON adapter and the Eldator service
  // both take it, so they share one configuration.
  private Provider<Gson> provideGsonProvider;

  // Cached XML service sharing the OkHttp client; the network manager and the dashboard view model
  // are its only consumers here.
  private Provider<EldatorXmlService> provideEldatorXmlServiceProvider;

  // Cached Eldator service built from Gson and OkHttp; many managers, view models, receivers and
  // services read it.
  private Provider<EldatorService> provideEldatorServiceProvider;

  // Cached, so every activity and fragment injected through this component receives the same
  // ViewModelFactory, which wraps the class-to-provider map built at the end of initialize.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Set inside the expression that creates viewModelFactoryProvider; its get yields the map from
  // view model class to uncached provider, holding 27 entries.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // Private so the component is only made by Builder.build, which has already checked the App and
  // defaulted AppModule before initialize reads both.
  private DaggerAppComponent(Builder builder) {
    // All providers are created here, but the objects they describe are built lazily on the first
    // get of each provider.
    initialize(builder);
  }

  // Returns an empty Builder; callers must pass the App through create before build, or build
  // throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new twelve-entry map on each call, keyed by concrete activity class. The raw cast
  // lets a provider of one specific builder sit where a provider of a generic injector factory is
  // expected; lookup is by exact class, so a class absent from the keys has no route.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

  // Pairs the activity map with an empty string-keyed map, so only class keys route; injectApp
  // calls this once per App injection and gets a fresh dispatcher.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  // Five receiver entries, each pointing at the builder provider set up in initialize; the size
  // hint matches the number of put calls.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(5)
        .put(BootReceiver.class, (Provider) bootReceiverSubcomponentBuilderProvider)
        .put(GeofenceTransitionBroadcastReceiver.class, (Provider) geofenceTransitionBroadcastReceiverSubcomponentBuilderProvider)
        .put(LocationUpdateBroadcastReceiver.class, (Provider) locationUpdateBroadcastReceiverSubcomponentBuilderProvider)
        .put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentBuilderProvider)
        .put(TransitionBroadcastReceiver.class, (Provider) transitionBroadcastReceiverSubcomponentBuilderProvider)
        .build();
  }

  // Receiver dispatcher handed to the App; it combines the five-entry class map with an empty
  // string-keyed map.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<String, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  // Both maps are empty, so this dispatcher has no route for any framework fragment; it is still
  // passed to the App and to every activity's framework fragment slot.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  // Four service entries: the FCM service, the two job intent services and the network scheduler
  // service, each mapped to its builder provider.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(4)
        .put(FCMService.class, (Provider) fCMServiceSubcomponentBuilderProvider)
        .put(GeofenceTransitionsJobIntentService.class, (Provider) geofenceTransitionsJobIntentServiceSubcomponentBuilderProvider)
        .put(LocationUpdateJobIntentService.class, (Provider) locationUpdateJobIntentServiceSubcomponentBuilderProvider)
        .put(NetworkSchedulerService.class, (Provider) networkSchedulerServiceSubcomponentBuilderProvider)
        .build();
  }

  // Service dispatcher for the App, built from the four-entry map and an empty string-keyed map.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3(), Collections.<String, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  // Empty in both maps, so no content provider can be routed through it; the App still receives it
  // as its content provider injector.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  // Empty androidx fragment dispatcher. It fills the App's support fragment slot and the support
  // slot of the seven activities without a fragment map of their own: Launcher, Landing, Tutorial,
  // SelectHub, SelectDNI, NoHub and ChangePassword.
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
  }

  // Wires the subcomponent builders, the app-scoped providers and the view model map.
  @SuppressWarnings("unchecked")
  private void initialize(DaggerAppComponent.Builder builder) {
    // Activity builder providers come first. Each get returns a new builder, so a seeded builder
    // is not reused, and the injector maps only read these fields later, when injection runs,
    // after initialize has finished.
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
    // Builder provider for the offline activity; the module type name uses a different spelling
    // from the activity class it binds, so search for both when tracing this route.
    this.offlineActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.Builder get() {
            return new OfflineActivitySubcomponentBuilder();
          }
        };
    // Receiver builder providers start here; the receiver dispatcher reaches them through
    // getMapOfClassOfAndProviderOfFactoryOf2.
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
    // Service builder providers start here; the service dispatcher reaches them through
    // getMapOfClassOfAndProviderOfFactoryOf3.
    this.fCMServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_FcmService.FCMServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_FcmService.FCMServiceSubcomponent.Builder get() {
            return new FCMServiceSubcomponentBuilder();
          }
        };
    // The module type is named for an intent service while the subcomponent it holds injects
    // GeofenceTransitionsJobIntentService, the class used as the key in the service map.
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
    // Builder.build has already rejected a missing App, so this provider returns a non-null
    // instance every time it is asked.
    this.createProvider = InstanceFactory.create(builder.create);
    // Gson is the first cached provider because the JSON adapter and the Eldator service both take
    // it. DoubleCheck calls the wrapped factory at most once and returns the stored result on
    // later gets.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Takes the Gson provider assigned just above; each create call captures the field value at
    // that moment, so a provider assigned later would be passed as null.
    this.provideJsonAdapterProvider =
        DoubleCheck.provider(AppModule_ProvideJsonAdapterFactory.create(builder.appModule, provideGsonProvider));
    // Needs the App provider and the JSON adapter provider, so both are assigned above; the
    // repository is then shared by almost every provider that follows.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataRepositoryFactory.create(
                builder.appModule, createProvider, provideJsonAdapterProvider));
    // Geofencing client built from the App; assigned before the geo manager provider, its only
    // consumer.
    this.provideGeofencingClientProvider =
        DoubleCheck.provider(AppModule_ProvideGeofencingClientFactory.create(builder.appModule, createProvider));
    // Location client built from the App; like the geofencing client, only the geo manager
    // provider takes it.
    this.provideFusedLocationProviderClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideFusedLocationProviderClientFactory.create(builder.appModule, createProvider));
    // Device id manager depends only on the repository and must exist before the HTTP client
    // provider, which takes it.
    this.provideDeviceIdManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDeviceIdManagerFactory.create(builder.appModule, provideDataRepositoryProvider));
    // Built from the device id manager and the repository. A first get of the client builds
    // whichever of those are not yet cached, and the repository is created once even though both
    // inputs lead to it.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpFactory.create(
                builder.appModule, provideDeviceIdManagerProvider, provideDataRepositoryProvider));
    // Eldator service needs Gson and OkHttp; with both cached, every consumer shares one service
    // object and one client.
    this.provideEldatorServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideEldatorServiceFactory.create(
                builder.appModule, provideGsonProvider, provideOkHttpProvider));
    // Session manager needs the Eldator service, repository and device id manager, so it is
    // assigned after all three.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionManagerFactory.create(
                builder.appModule,
                provideEldatorServiceProvider,
                provideDataRepositoryProvider,
                provideDeviceIdManagerProvider));
    // Geo manager comes after the session manager and the Eldator service because it takes seven
    // providers, including both location clients and the App.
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
    // Needs the XML service provider, which is why that provider is assigned just above; passing
    // it earlier would capture null.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideNetworkManagerFactory.create(
                builder.appModule,
                createProvider,
                provideEldatorXmlServiceProvider,
                provideDataRepositoryProvider));
    // Hubs manager needs the network manager, so it is the last cached manager set before the view
    // model factories that read it.
    this.provideHubsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHubsManagerFactory.create(
                builder.appModule,
                provideEldatorServiceProvider,
                provideDataRepositoryProvider,
                provideDeviceIdManagerProvider,
                provideNetworkManagerProvider,
                createProvider));
    // First view model factory; from here the factories are stored without DoubleCheck, so each
    // get builds a new LauncherViewModel from the shared session, repository, hubs and network
    // managers.
    this.launcherViewModelProvider =
        LauncherViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider);
    // Assigned before loginViewModelProvider, which takes this factory; it reads the Eldator
    // service, geo manager, device id manager and repository.
    this.dNIsManagerProvider =
        DNIsManager_Factory.create(
            provideEldatorServiceProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideDataRepositoryProvider);
    // Login view model takes six providers, including the uncached DNIsManager factory and the App
    // itself.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideHubsManagerProvider,
            dNIsManagerProvider,
            provideGeoManagerProvider,
            createProvider);
    // Transition manager is assigned here, after the geo manager it needs and before the main view
    // model that reads it.
    this.provideTransitionkManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTransitionkManagerFactory.create(builder.appModule, createProvider, provideGeoManagerProvider));
    // Main view model is the only one taking the transition manager, alongside session,
    // repository, geo and network.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideSessionManagerProvider,
            provideDataRepositoryProvider,
            provideGeoManagerProvider,
            provideTransitionkManagerProvider,
            provideNetworkManagerProvider);
    // Dashboard view model is the only view model factory here that takes the XML service
    // directly.
    this.dashboardViewModelProvider =
        DashboardViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideEldatorXmlServiceProvider);
    // Location view model reads geo, hubs, repository and network managers.
    this.locationViewModelProvider =
        LocationViewModel_Factory.create(
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider);
    // Settings view model takes seven providers ending with the App.
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            provideDeviceIdManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            createProvider);
    // Sign-up and confirm view models take the same two inputs, session manager and repository.
    this.signUpViewModelProvider =
        SignUpViewModel_Factory.create(provideSessionManagerProvider, provideDataRepositoryProvider);
    this.confirmViewModelProvider =
        ConfirmViewModel_Factory.create(provideSessionManagerProvider, provideDataRepositoryProvider);
    // Tutorial view model reads only the repository.
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(provideDataRepositoryProvider);
    // Hub selection view model reads hubs manager, repository and geo manager.
    this.selectHubViewModelProvider =
        SelectHubViewModel_Factory.create(
            provideHubsManagerProvider, provideDataRepositoryProvider, provideGeoManagerProvider);
    // DNI selection view model's only input is the uncached DNIsManager factory.
    this.selectDniViewModelProvider = SelectDniViewModel_Factory.create(dNIsManagerProvider);
    // Debug info view model reads geo, device id and repository providers.
    this.debugInfoViewModelProvider =
        DebugInfoViewModel_Factory.create(
            provideGeoManagerProvider, provideDeviceIdManagerProvider, provideDataRepositoryProvider);
    // No-hub view model reads hubs manager, repository and session manager.
    this.noHubViewModelProvider =
        NoHubViewModel_Factory.create(
            provideHubsManagerProvider, provideDataRepositoryProvider, provideSessionManagerProvider);
    // Change-password view model reads session, repository and device id manager.
    this.changePasswordViewModelProvider =
        ChangePasswordViewModel_Factory.create(
            provideSessionManagerProvider, provideDataRepositoryProvider, provideDeviceIdManagerProvider);
    // Search-hubs view model takes eight providers, the largest view model input list together
    // with the tools view model.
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
    // Main fragment view model takes hubs, repository, network and geo providers, in that order.
    this.mainFragmentViewModelProvider =
        MainFragmentViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideGeoManagerProvider);
    // Notifications view model combines the uncached DNIsManager factory with repository, device
    // id, hubs and Eldator service.
    this.notificationsViewModelProvider =
        NotificationsViewModel_Factory.create(
            dNIsManagerProvider,
            provideDataRepositoryProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideEldatorServiceProvider);
    // Dashboards view model takes the Eldator service and repository, the same pair used by smart
    // start, learn mode and users management.
    this.dashboardsViewModelProvider =
        DashboardsViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    // Menu view model takes seven providers; the native dashboard view model below takes the same
    // seven in the same order.
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    // Same seven inputs as the menu view model, in identical order.
    this.nativeDashboardViewModelProvider =
        NativeDashboardViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideDeviceIdManagerProvider,
            provideHubsManagerProvider,
            provideNetworkManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    // Same four inputs and order as the main fragment view model.
    this.modesViewModelProvider =
        ModesViewModel_Factory.create(
            provideHubsManagerProvider,
            provideDataRepositoryProvider,
            provideNetworkManagerProvider,
            provideGeoManagerProvider);
    // Smart start list view model takes the Eldator service and repository only.
    this.smartStartListViewModelProvider =
        SmartStartListViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    // Learn mode view model takes the same pair as the smart start list view model.
    this.learnModeViewModelProvider =
        LearnModeViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    // Tools view model takes eight providers, ending with the App.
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
    // My-hubs view model takes seven providers, including the uncached DNIsManager factory.
    this.myHubsViewModelProvider =
        MyHubsViewModel_Factory.create(
            provideSessionManagerProvider,
            provideGeoManagerProvider,
            provideHubsManagerProvider,
            dNIsManagerProvider,
            provideDeviceIdManagerProvider,
            provideEldatorServiceProvider,
            provideDataRepositoryProvider);
    // Users management view model, the last factory assigned before the map, takes the Eldator
    // service and repository.
    this.usersManagementViewModelProvider =
        UsersManagementViewModel_Factory.create(provideEldatorServiceProvider, provideDataRepositoryProvider);
    // The map is created inline and also stored in mapOfClassOfAndProviderOfViewModelProvider by
    // the assignment expression. Its size hint, 27, matches the 27 put calls;
    // OfflineBrowserViewModel is the only entry created here with no inputs and no field of its
    // own. A view model class absent from this map gets no provider from this component.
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

  // Called with the App once it exists; delegates to injectApp and drops the returned reference.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Fills the App in a fixed sequence: five framework dispatchers, the injected flag, the support
  // fragment dispatcher, then the geo manager.
  private App injectApp(App app) {
    // A new activity dispatcher is built here from the twelve builder providers; it routes every
    // activity injection that goes through the App.
    DaggerApplication_MembersInjector.injectActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected only after its dispatcher fields have been set.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // The support-library application class adds its own androidx fragment slot, which receives
    // the empty root dispatcher.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, getDispatchingAndroidInjectorOfFragment2());
    // Reading the geo manager here builds it during App injection, and with it every cached object
    // it depends on: repository, JSON chain, location clients, device id manager, HTTP client,
    // Eldator service and session manager.
    App_MembersInjector.injectGeoManager(app, provideGeoManagerProvider.get());
    return app;
  }

  // Injector for one BootReceiver; it holds no state, as all three injected managers come from the
  // root's cached providers.
  private final class BootReceiverSubcomponentImpl implements ReceiversModule_BootReceiver.BootReceiverSubcomponent {
    /**
     * The builder is accepted but not read; the seeded receiver matters only for the null check in
     * build.
     */
    private BootReceiverSubcomponentImpl(BootReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BootReceiver receiver) {
      injectBootReceiver(receiver);
    }

    /**
     * Sets geo, hubs and session managers; because those providers are DoubleCheck-wrapped, the
     * receiver gets the same instances the App and other components hold.
     */
    private BootReceiver injectBootReceiver(BootReceiver instance) {
      BootReceiver_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      BootReceiver_MembersInjector.injectHubsManager(instance, provideHubsManagerProvider.get());
      BootReceiver_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  // A new builder per BootReceiver comes from bootReceiverSubcomponentBuilderProvider;
  // seedInstance must run before build.
  private final class BootReceiverSubcomponentBuilder extends ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder {
    private BootReceiver seedInstance;

    @Override
    public ReceiversModule_BootReceiver.BootReceiverSubcomponent build() {
      // Rejects build without a seed; the message is the receiver's canonical class name followed
      // by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(BootReceiver.class.getCanonicalName() + " must be set");
      }
      return new BootReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BootReceiver instance) {
      // checkNotNull throws NullPointerException on null, so the check in build only fires when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for one geofence transition receiver, reading six cached root providers.
  private final class GeofenceTransitionBroadcastReceiverSubcomponentImpl implements ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent {
    private GeofenceTransitionBroadcastReceiverSubcomponentImpl(GeofenceTransitionBroadcastReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GeofenceTransitionBroadcastReceiver receiver) {
      injectGeofenceTransitionBroadcastReceiver(receiver);
    }

    /**
     * Sets the Eldator service, device id, hubs, repository, geo and session managers; the two job
     * intent services below receive the same six.
     */
    private GeofenceTransitionBroadcastReceiver injectGeofenceTransitionBroadcastReceiver(
        GeofenceTransitionBroadcastReceiver instance) {
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectEldatorService(instance, provideEldatorServiceProvider.get());
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectDeviceIdManager(instance, provideDeviceIdManagerProvider.get());
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectHubsManager(instance, provideHubsManagerProvider.get());
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      GeofenceTransitionBroadcastReceiver_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  // Builder for the geofence receiver route; build refuses to run until a receiver has been
  // seeded.
  private final class GeofenceTransitionBroadcastReceiverSubcomponentBuilder extends ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.Builder {
    private GeofenceTransitionBroadcastReceiver seedInstance;

    @Override
    public ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeofenceTransitionBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new GeofenceTransitionBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeofenceTransitionBroadcastReceiver instance) {
      // A null receiver fails here with NullPointerException instead of reaching build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Its inject method leaves the receiver untouched, so a LocationUpdateBroadcastReceiver routed
  // here gets no fields from this component.
  private final class LocationUpdateBroadcastReceiverSubcomponentImpl implements ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent {
    private LocationUpdateBroadcastReceiverSubcomponentImpl(LocationUpdateBroadcastReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocationUpdateBroadcastReceiver receiver) {
    }
  }

  // Builder for the location update receiver route; the seed is only checked for null before the
  // empty subcomponent is returned.
  private final class LocationUpdateBroadcastReceiverSubcomponentBuilder extends ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.Builder {
    private LocationUpdateBroadcastReceiver seedInstance;

    @Override
    public ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationUpdateBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new LocationUpdateBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationUpdateBroadcastReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for one connectivity receiver: it gets the geo manager, network manager and
  // repository.
  private final class ConnectivityReceiverSubcomponentImpl implements ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent {
    private ConnectivityReceiverSubcomponentImpl(ConnectivityReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }

    /**
     * All three values come from cached providers, so the receiver shares the network manager used
     * by view models.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      ConnectivityReceiver_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      ConnectivityReceiver_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the connectivity receiver route; build fails with IllegalStateException when no
  // receiver was seeded.
  private final class ConnectivityReceiverSubcomponentBuilder extends ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Builder {
    private ConnectivityReceiver seedInstance;

    @Override
    public ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConnectivityReceiver.class.getCanonicalName() + " must be set");
      }
      return new ConnectivityReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConnectivityReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for one transition receiver; its only field is the transition manager.
  private final class TransitionBroadcastReceiverSubcomponentImpl implements ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent {
    private TransitionBroadcastReceiverSubcomponentImpl(TransitionBroadcastReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TransitionBroadcastReceiver receiver) {
      injectTransitionBroadcastReceiver(receiver);
    }

    /**
     * The transition manager is cached, so this receiver and MainViewModel share one instance.
     */
    private TransitionBroadcastReceiver injectTransitionBroadcastReceiver(TransitionBroadcastReceiver instance) {
      TransitionBroadcastReceiver_MembersInjector.injectTransitionManager(instance, provideTransitionkManagerProvider.get());
      return instance;
    }
  }

  // Builder for the transition receiver route, with the same seed-then-build rule as the other
  // builders.
  private final class TransitionBroadcastReceiverSubcomponentBuilder extends ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.Builder {
    private TransitionBroadcastReceiver seedInstance;

    @Override
    public ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransitionBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new TransitionBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransitionBroadcastReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects FCMService with the device id, Eldator service, session and geo dependencies.
   */
  private final class FCMServiceSubcomponentImpl implements ServicesModule_FcmService.FCMServiceSubcomponent {
    private FCMServiceSubcomponentImpl(FCMServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FCMService fcmService) {
      injectFCMService(fcmService);
    }

    /**
     * Each value comes from a cached root provider, so this service shares the session and geo
     * managers with the receivers and job services.
     */
    private FCMService injectFCMService(FCMService instance) {
      FCMService_MembersInjector.injectDeviceIdManager(instance, provideDeviceIdManagerProvider.get());
      FCMService_MembersInjector.injectEldatorService(instance, provideEldatorServiceProvider.get());
      FCMService_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FCMService_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      return instance;
    }
  }

  // Builder for the FCM service route; the service class is the key in the four-entry service map.
  private final class FCMServiceSubcomponentBuilder extends ServicesModule_FcmService.FCMServiceSubcomponent.Builder {
    private FCMService seedInstance;

    @Override
    public ServicesModule_FcmService.FCMServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FCMService.class.getCanonicalName() + " must be set");
      }
      return new FCMServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FCMService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for one geofence transitions job service, using the same six dependencies as the
  // geofence receiver.
  private final class GeofenceTransitionsJobIntentServiceSubcomponentImpl implements ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent {
    private GeofenceTransitionsJobIntentServiceSubcomponentImpl(GeofenceTransitionsJobIntentServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
      injectGeofenceTransitionsJobIntentService(geofenceTransitionsJobIntentService);
    }

    /**
     * Order of the six sets mirrors the geofence receiver; none depends on another having been set
     * first, since each value comes straight from a root provider.
     */
    private GeofenceTransitionsJobIntentService injectGeofenceTransitionsJobIntentService(
        GeofenceTransitionsJobIntentService instance) {
      GeofenceTransitionsJobIntentService_MembersInjector.injectEldatorService(instance, provideEldatorServiceProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectDeviceIdManager(instance, provideDeviceIdManagerProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectHubsManager(instance, provideHubsManagerProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  // Builder for the geofence job service route; a missing seed stops build with
  // IllegalStateException.
  private final class GeofenceTransitionsJobIntentServiceSubcomponentBuilder extends ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.Builder {
    private GeofenceTransitionsJobIntentService seedInstance;

    @Override
    public ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeofenceTransitionsJobIntentService.class.getCanonicalName() + " must be set");
      }
      return new GeofenceTransitionsJobIntentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeofenceTransitionsJobIntentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for one location update job service, setting the same six dependencies as the
  // geofence job service.
  private final class LocationUpdateJobIntentServiceSubcomponentImpl implements ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent {
    private LocationUpdateJobIntentServiceSubcomponentImpl(LocationUpdateJobIntentServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocationUpdateJobIntentService locationUpdateJobIntentService) {
      injectLocationUpdateJobIntentService(locationUpdateJobIntentService);
    }

    /**
     * All six values are cached instances shared with the geofence receiver and job service.
     */
    private LocationUpdateJobIntentService injectLocationUpdateJobIntentService(
        LocationUpdateJobIntentService instance) {
      LocationUpdateJobIntentService_MembersInjector.injectEldatorService(instance, provideEldatorServiceProvider.get());
      LocationUpdateJobIntentService_MembersInjector.injectDeviceIdManager(instance, provideDeviceIdManagerProvider.get());
      LocationUpdateJobIntentService_MembersInjector.injectHubsManager(instance, provideHubsManagerProvider.get());
      LocationUpdateJobIntentService_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      LocationUpdateJobIntentService_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      LocationUpdateJobIntentService_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  // Builder for the location update job service route.
  private final class LocationUpdateJobIntentServiceSubcomponentBuilder extends ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.Builder {
    private LocationUpdateJobIntentService seedInstance;

    @Override
    public ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationUpdateJobIntentService.class.getCanonicalName() + " must be set");
      }
      return new LocationUpdateJobIntentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationUpdateJobIntentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Its inject method is empty, so the network scheduler service receives nothing from this
  // component.
  private final class NetworkSchedulerServiceSubcomponentImpl implements ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent {
    private NetworkSchedulerServiceSubcomponentImpl(NetworkSchedulerServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NetworkSchedulerService service) {
    }
  }

  // Builder for the network scheduler service route; it still requires a seed even though the
  // subcomponent sets nothing.
  private final class NetworkSchedulerServiceSubcomponentBuilder extends ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.Builder {
    private NetworkSchedulerService seedInstance;

    @Override
    public ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NetworkSchedulerService.class.getCanonicalName() + " must be set");
      }
      return new NetworkSchedulerServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetworkSchedulerService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity injector that owns the route for ConfirmFragment; the activity itself receives
  // only its two fragment injectors and no view model factory.
  private final class ConfirmActivitySubcomponentImpl implements ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent {
    /**
     * Builder provider for ConfirmFragment, set in initialize and read by the one-entry fragment
     * map.
     */
    private Provider<ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run here so the fragment builder provider is set before any fragment
     * injection reads the map.
     */
    private ConfirmActivitySubcomponentImpl(final ConfirmActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * One-entry map, so only ConfirmFragment itself can be routed in this activity; another
     * fragment class here has no route.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // Creates a new dispatcher on each call; both the activity's support slot and
      // ConfirmFragment's child slot receive one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final ConfirmActivitySubcomponentBuilder builder) {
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

    private ConfirmActivity injectConfirmActivity(final ConfirmActivity instance) {
      // Support slot gets this activity's own dispatcher, so an attached ConfirmFragment can be
      // injected; the framework slot gets the root's empty dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for ConfirmFragment, created per fragment by the provider set in initialize.
     */
    private final class ConfirmFragmentSubcomponentBuilder extends ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent build() {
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

    /**
     * Injector for one ConfirmFragment; it reads the root's view model factory through the outer
     * component reference.
     */
    private final class ConfirmFragmentSubcomponentImpl implements ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(final ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(final ConfirmFragment fragment) {
        injectConfirmFragment(fragment);
      }

      /**
       * The child injector is this activity's dispatcher, so a ConfirmFragment nested inside
       * another resolves through the same one-entry map; then the shared ViewModelFactory is set.
       */
      private ConfirmFragment injectConfirmFragment(final ConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Per-activity injector with two fragment routes, the offline browser and the hub search
  // fragments.
  private final class OfflineActivitySubcomponentImpl implements ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent {
    private Provider<OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder> offlineBrowserFragmentSubcomponentBuilderProvider;

    private Provider<OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder> searchHubsFragmentSubcomponentBuilderProvider;

    /**
     * initialize sets both builder providers before the map getter can read them.
     */
    private OfflineActivitySubcomponentImpl(final OfflineActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Two-entry map; the same two fragment classes also appear in the main activity's map, where
      // they are bound to separate builder classes.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(2).put(OfflineBrowserFragment.class, (Provider) offlineBrowserFragmentSubcomponentBuilderProvider).put(SearchHubsFragment.class, (Provider) searchHubsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each provider returns a new builder per get, one for each fragment class this activity can
     * route.
     */
    private void initialize(final OfflineActivitySubcomponentBuilder builder) {
      this.offlineBrowserFragmentSubcomponentBuilderProvider = new Provider<OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder>() {
        @Override
        public OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder get() {
          // Builder class for the offline browser fragment within this activity; the main activity
          // uses a different builder class for the same fragment.
          return new OM_OBF_OfflineBrowserFragmentSubcomponentBuilder();
        }
      };
      // Builder provider for the hub search fragment within this activity.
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

    /**
     * Support slot receives this activity's two-entry dispatcher; framework slot receives the
     * empty root dispatcher, and no view model factory is set on the activity.
     */
    private OfflineActivity injectOfflineActivity(final OfflineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for an offline browser fragment attached to the offline activity.
     */
    private final class OM_OBF_OfflineBrowserFragmentSubcomponentBuilder extends OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder {
      private OfflineBrowserFragment seedInstance;

      @Override
      public OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent build() {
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

    /**
     * Injector for one offline browser fragment in the offline activity.
     */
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
        // Child fragments resolve through this activity's two-entry map, so only the two listed
        // fragment classes can be nested and injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OfflineBrowserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for a hub search fragment attached to the offline activity.
     */
    private final class OM_SHF_SearchHubsFragmentSubcomponentBuilder extends OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder {
      private SearchHubsFragment seedInstance;

      @Override
      public OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent build() {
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

    /**
     * Injector for one hub search fragment in the offline activity.
     */
    private final class OM_SHF_SearchHubsFragmentSubcomponentImpl implements OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent {
      private OM_SHF_SearchHubsFragmentSubcomponentImpl(
          final OM_SHF_SearchHubsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(final SearchHubsFragment fragment) {
        injectSearchHubsFragment(fragment);
      }

      /**
       * Same two steps as the offline browser fragment: child dispatcher from this activity, then
       * the shared ViewModelFactory.
       */
      private SearchHubsFragment injectSearchHubsFragment(final SearchHubsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SearchHubsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for the offline activity route; build requires the activity seed.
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

  // Injector for ChangePasswordActivity; it has no fragment map of its own.
  private final class ChangePasswordActivitySubcomponentImpl implements ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(final ChangePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Both fragment slots receive root dispatchers with empty maps, so only the view model factory
     * is specific to this activity.
     */
    private ChangePasswordActivity injectChangePasswordActivity(
        final ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the change-password activity route.
  private final class ChangePasswordActivitySubcomponentBuilder extends ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent build(
        ) {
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

  // Injector for NoHubActivity, with root empty fragment dispatchers and the shared view model
  // factory.
  private final class NoHubActivitySubcomponentImpl implements ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent {
    private NoHubActivitySubcomponentImpl(final NoHubActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final NoHubActivity activity) {
      injectNoHubActivity(activity);
    }

    /**
     * A support fragment attached here has no route, since the support slot receives the root's
     * empty dispatcher.
     */
    private NoHubActivity injectNoHubActivity(final NoHubActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      NoHubActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the no-hub activity route.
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

  // Injector for SelectDNIActivity, following the same three-step pattern as NoHubActivity.
  private final class SelectDNIActivitySubcomponentImpl implements ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent {
    private SelectDNIActivitySubcomponentImpl(final SelectDNIActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SelectDNIActivity activity) {
      injectSelectDNIActivity(activity);
    }

    /**
     * Empty support and framework dispatchers, then the shared ViewModelFactory.
     */
    private SelectDNIActivity injectSelectDNIActivity(final SelectDNIActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SelectDNIActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the DNI selection activity route.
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

  // Injector for SelectHubActivity, with the same three steps as the DNI selection activity.
  private final class SelectHubActivitySubcomponentImpl implements ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent {
    private SelectHubActivitySubcomponentImpl(final SelectHubActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final SelectHubActivity activity) {
      injectSelectHubActivity(activity);
    }

    /**
     * Empty fragment dispatchers from the root, then the cached ViewModelFactory.
     */
    private SelectHubActivity injectSelectHubActivity(final SelectHubActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SelectHubActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the hub selection activity route.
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

  // Injector for TutorialActivity, again with root empty fragment dispatchers.
  private final class TutorialActivitySubcomponentImpl implements ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(final TutorialActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    /**
     * The view model factory is the last field set; fragments in this activity cannot be routed.
     */
    private TutorialActivity injectTutorialActivity(final TutorialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the tutorial activity route.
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

  // Builder for the landing activity route; seeding and build follow the same rule as the other
  // builders.
  private final class LandingActivitySubcomponentBuilder
      extends ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.Builder {
    private LandingActivity seedInstance;

    @Override
    public ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandingActivity.class.getCanonicalName() + " must be set");
      }
      return new LandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for LandingActivity; it sets only the two fragment injectors and no view model
  // factory.
  private final class LandingActivitySubcomponentImpl
      implements ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent {
    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * This class declares no dispatcher getters, so the unqualified calls resolve to the root
     * component's empty dispatchers.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment());

      return instance;
    }
  }

  // Builder for the main activity route, the activity with the largest fragment map.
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

  // Per-activity injector holding 23 fragment builder providers; their fragments use the map both
  // for themselves and for child fragments.
  private final class MainActivitySubcomponentImpl
      implements ActivitiesBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Each fragment builder provider field below is assigned in initialize and read only by
     * getMapOfClassOfAndProviderOfFactoryOf.
     */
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
     * initialize must set all 23 providers before the activity or any fragment is injected, since
     * the map reads the fields when built.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new 23-entry map on each call. SearchHubsFragment and OfflineBrowserFragment are
     * keyed here too, bound to builder classes distinct from the offline activity's, so the same
     * fragment class routes differently depending on its host activity.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(23).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider).put(LocationFragment.class, (Provider) locationFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(SearchHubsFragment.class, (Provider) searchHubsFragmentSubcomponentBuilderProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider).put(OfflineBrowserFragment.class, (Provider) offlineBrowserFragmentSubcomponentBuilderProvider).put(SettingsMainFragment.class, (Provider) settingsMainFragmentSubcomponentBuilderProvider).put(DebugInfoFragment.class, (Provider) debugInfoFragmentSubcomponentBuilderProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentBuilderProvider).put(DashboardsFragment.class, (Provider) dashboardsFragmentSubcomponentBuilderProvider).put(NativeDashboardFragment.class, (Provider) nativeDashboardFragmentSubcomponentBuilderProvider).put(ModesDialogFragment.class, (Provider) modesDialogFragmentSubcomponentBuilderProvider).put(SmartStartListFragment.class, (Provider) smartStartListFragmentSubcomponentBuilderProvider).put(LearnModeFragment.class, (Provider) learnModeFragmentSubcomponentBuilderProvider).put(ZwaveOptionsFragment.class, (Provider) zwaveOptionsFragmentSubcomponentBuilderProvider).put(ZwaveOptionsNoHubFragment.class, (Provider) zwaveOptionsNoHubFragmentSubcomponentBuilderProvider).put(ToolsMainFragment.class, (Provider) toolsMainFragmentSubcomponentBuilderProvider).put(ToolsFragment.class, (Provider) toolsFragmentSubcomponentBuilderProvider).put(MyHubsFragment.class, (Provider) myHubsFragmentSubcomponentBuilderProvider).put(UsersManagementFragment.class, (Provider) usersManagementFragmentSubcomponentBuilderProvider).put(SocialMediaFragment.class, (Provider) socialMediaFragmentSubcomponentBuilderProvider).put(SettingsPresenceFragment.class, (Provider) settingsPresenceFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fresh dispatcher per call; the activity's support slot and each fragment's child slot each
     * get a separate one over the same providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      // Entry the activity dispatcher reaches after building this subcomponent for a MainActivity.
      injectMainActivity(activity);
    }

    /**
     * Anonymous providers, each returning a new fragment builder per get; assignment order does
     * not matter here, as the map reads them only after initialize returns.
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
      // Hub search fragments under the main activity use this builder class, not the offline
      // activity's.
      this.searchHubsFragmentSubcomponentBuilderProvider = new Provider<MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder get() {
          return new MM_SHF_SearchHubsFragmentSubcomponentBuilder();
        }
      };
      // Offline browser fragments under the main activity use this builder class.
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
     * Support slot gets the 23-entry dispatcher, framework slot the empty root one, then the
     * shared ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for users management fragments; here seedInstance is declared before build, which
     * does not change the required call order.
     */
    private final class UsersManagementFragmentSubcomponentBuilder extends MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.Builder {
      private UsersManagementFragment seedInstance;

      @Override
      public void seedInstance(UsersManagementFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      /**
       * build hands back a subcomponent that does not read the builder again.
       */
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
     * Injector for one users management fragment.
     */
    private final class UsersManagementFragmentSubcomponentImpl implements MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent {
      private UsersManagementFragmentSubcomponentImpl(
          UsersManagementFragmentSubcomponentBuilder usersManagementFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(UsersManagementFragment fragment) {
        injectUsersManagementFragment(fragment);
      }

      /**
       * Child fragments resolve through the main activity map, then the shared ViewModelFactory is
       * set.
       */
      private UsersManagementFragment injectUsersManagementFragment(UsersManagementFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        UsersManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for presence settings fragments under the main activity.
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
     * Injector for one presence settings fragment.
     */
    private final class SettingsPresenceFragmentSubcomponentImpl implements MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent {
      private SettingsPresenceFragmentSubcomponentImpl(
          SettingsPresenceFragmentSubcomponentBuilder settingsPresenceFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(SettingsPresenceFragment fragment) {
        injectSettingsPresenceFragment(fragment);
      }

      /**
       * Child dispatcher from the main activity, then the cached ViewModelFactory.
       */
      private SettingsPresenceFragment injectSettingsPresenceFragment(SettingsPresenceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsPresenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for social media fragments under the main activity.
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
     * Injector for one social media fragment.
     */
    private final class SocialMediaFragmentSubcomponentImpl implements MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent {
      private SocialMediaFragmentSubcomponentImpl(
          SocialMediaFragmentSubcomponentBuilder socialMediaFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(SocialMediaFragment fragment) {
        injectSocialMediaFragment(fragment);
      }

      /**
       * Same two steps: the main activity's child dispatcher, then the ViewModelFactory.
       */
      private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SocialMediaFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for my-hubs fragments under the main activity.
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
     * Injector for one my-hubs fragment.
     */
    private final class MyHubsFragmentSubcomponentImpl implements MainModule_MyHubsFragment.MyHubsFragmentSubcomponent {
      private MyHubsFragmentSubcomponentImpl(MyHubsFragmentSubcomponentBuilder myHubsFragmentSubcomponentBuilder) {

      }

      @Override
      public void inject(MyHubsFragment fragment) {
        injectMyHubsFragment(fragment);
      }

      /**
       * The fragment's view model factory is the shared cached one, so the DNIsManager inside a
       * MyHubsViewModel still comes from the uncached factory on each creation.
       */
      private MyHubsFragment injectMyHubsFragment(MyHubsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MyHubsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for one tools fragment.
     */
    private final class ToolsFragmentSubcomponentImpl implements MainModule_ToolsFragment.ToolsFragmentSubcomponent {
      private ToolsFragmentSubcomponentImpl(ToolsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ToolsFragment instance) {
        injectToolsFragment(instance);
      }

      /**
       * The unqualified getter resolves to MainActivitySubcomponentImpl, the nearest enclosing
       * class that declares it, so this matches the explicitly qualified calls used elsewhere.
       */
      private ToolsFragment injectToolsFragment(ToolsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ToolsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for tools fragments under the main activity.
     */
    private final class ToolsFragmentSubcomponentBuilder extends MainModule_ToolsFragment.ToolsFragmentSubcomponent.Builder {
      private ToolsFragment seedInstance;

      @Override
      public MainModule_ToolsFragment.ToolsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ToolsFragment.class.getCanonicalName() + " must be set");
        }
        return new ToolsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ToolsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the main tools fragment.
     */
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
     * Injector for one main tools fragment.
     */
    private final class ToolsMainFragmentSubcomponentImpl implements MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent {
      private ToolsMainFragmentSubcomponentImpl(ToolsMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ToolsMainFragment instance) {
        injectToolsMainFragment(instance);
      }

      /**
       * Child dispatcher from the main activity, then the shared ViewModelFactory.
       */
      private ToolsMainFragment injectToolsMainFragment(ToolsMainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ToolsMainFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for Z-Wave options fragments shown without a hub.
     */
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

    /**
     * Injector that sets only the child fragment injector; no view model factory is given to this
     * fragment.
     */
    private final class ZwaveOptionsNoHubFragmentSubcomponentImpl implements MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent {
      private ZwaveOptionsNoHubFragmentSubcomponentImpl(ZwaveOptionsNoHubFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ZwaveOptionsNoHubFragment instance) {
        injectZwaveOptionsNoHubFragment(instance);
      }

      /**
       * The only field set is the child dispatcher from the main activity.
       */
      private ZwaveOptionsNoHubFragment injectZwaveOptionsNoHubFragment(
          ZwaveOptionsNoHubFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for Z-Wave options fragments.
     */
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

    /**
     * Like the no-hub variant, this injector sets only the child fragment injector.
     */
    private final class ZwaveOptionsFragmentSubcomponentImpl implements MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent {
      private ZwaveOptionsFragmentSubcomponentImpl(ZwaveOptionsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ZwaveOptionsFragment instance) {
        injectZwaveOptionsFragment(instance);
      }

      /**
       * No view model factory here, only the main activity's child dispatcher.
       */
      private ZwaveOptionsFragment injectZwaveOptionsFragment(ZwaveOptionsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for learn mode fragments.
     */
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

    /**
     * Injector for one learn mode fragment.
     */
    private final class LearnModeFragmentSubcomponentImpl implements MainModule_LearnModeFragment.LearnModeFragmentSubcomponent {
      private LearnModeFragmentSubcomponentImpl(LearnModeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LearnModeFragment instance) {
        injectLearnModeFragment(instance);
      }

      /**
       * Child dispatcher, then the cached ViewModelFactory, which creates a new LearnModeViewModel
       * per request.
       */
      private LearnModeFragment injectLearnModeFragment(LearnModeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LearnModeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for smart start list fragments.
     */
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

    /**
     * Injector for one smart start list fragment.
     */
    private final class SmartStartListFragmentSubcomponentImpl implements MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent {
      private SmartStartListFragmentSubcomponentImpl(
          SmartStartListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SmartStartListFragment instance) {
        injectSmartStartListFragment(instance);
      }

      /**
       * Same two-step pattern as the learn mode fragment.
       */
      private SmartStartListFragment injectSmartStartListFragment(SmartStartListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SmartStartListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the modes dialog fragment.
     */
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
     * Gives ModesDialogFragment a route in the main activity map, so injecting it succeeds without
     * error even though nothing is set.
     */
    private final class ModesDialogFragmentSubcomponentImpl implements MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent {
      private ModesDialogFragmentSubcomponentImpl(ModesDialogFragmentSubcomponentBuilder builder) {

      }

      // Nothing to inject into this dialog
      @Override
      public void inject(ModesDialogFragment instance) {
      }
    }

    /**
     * Builder for native dashboard fragments.
     */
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

    /**
     * Injector for one native dashboard fragment.
     */
    private final class NativeDashboardFragmentSubcomponentImpl implements MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent {
      private NativeDashboardFragmentSubcomponentImpl(
          NativeDashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NativeDashboardFragment instance) {
        injectNativeDashboardFragment(instance);
      }

      /**
       * Child dispatcher, then the ViewModelFactory shared across the app.
       */
      private NativeDashboardFragment injectNativeDashboardFragment(
          NativeDashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NativeDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for dashboards fragments.
     */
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

    /**
     * Injector for one dashboards fragment.
     */
    private final class DashboardsFragmentSubcomponentImpl implements MainModule_DashboardsFragment.DashboardsFragmentSubcomponent {
      private DashboardsFragmentSubcomponentImpl(DashboardsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardsFragment instance) {
        injectDashboardsFragment(instance);
      }

      /**
       * Same two steps as the other main activity fragments.
       */
      private DashboardsFragment injectDashboardsFragment(DashboardsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DashboardsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for notifications fragments.
     */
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

    /**
     * Injector for one notifications fragment.
     */
    private final class NotificationsFragmentSubcomponentImpl implements MainModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(
          NotificationsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotificationsFragment instance) {
        injectNotificationsFragment(instance);
      }

      /**
       * Child dispatcher from the main activity, then the shared ViewModelFactory.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NotificationsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for menu fragments.
     */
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

    /**
     * Injector for one menu fragment.
     */
    private final class MenuFragmentSubcomponentImpl implements MainModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MenuFragment instance) {
        injectMenuFragment(instance);
      }

      /**
       * Child dispatcher, then the cached ViewModelFactory.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for debug info fragments.
     */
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

    /**
     * Injector for one debug info fragment.
     */
    private final class DebugInfoFragmentSubcomponentImpl implements MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent {
      private DebugInfoFragmentSubcomponentImpl(DebugInfoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DebugInfoFragment instance) {
        injectDebugInfoFragment(instance);
      }

      /**
       * Same two steps; the debug info view model reads geo, device id and repository providers
       * when created.
       */
      private DebugInfoFragment injectDebugInfoFragment(DebugInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DebugInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the main fragment.
     */
    private final class MainFragmentSubcomponentBuilder extends MainModule_MainFragment.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public MainModule_MainFragment.MainFragmentSubcomponent build() {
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

    /**
     * Injector for one main fragment.
     */
    private final class MainFragmentSubcomponentImpl implements MainModule_MainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainFragment instance) {
        injectMainFragment(instance);
      }

      /**
       * The explicit qualifier names the main activity's dispatcher; a fragment nested in
       * MainFragment resolves through the same 23-entry map.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for hub search fragments attached to the main activity.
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

    /**
     * Injector for one hub search fragment in the main activity.
     */
    private final class MM_SHF_SearchHubsFragmentSubcomponentImpl implements MainModule_SearchHubsFragment.SearchHubsFragmentSubcomponent {
      private MM_SHF_SearchHubsFragmentSubcomponentImpl(MM_SHF_SearchHubsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchHubsFragment instance) {
        injectSearchHubsFragment(instance);
      }

      /**
       * Same fields as the offline activity's version, but the child dispatcher comes from the
       * main activity map.
       */
      private SearchHubsFragment injectSearchHubsFragment(SearchHubsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SearchHubsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for offline browser fragments attached to the main activity.
     */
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

    /**
     * Injector for one offline browser fragment in the main activity.
     */
    private final class MM_OBF_OfflineBrowserFragmentSubcomponentImpl implements MainModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent {
      private MM_OBF_OfflineBrowserFragmentSubcomponentImpl(MM_OBF_OfflineBrowserFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OfflineBrowserFragment instance) {
        injectOfflineBrowserFragment(instance);
      }

      /**
       * Child dispatcher from the main activity, then the shared ViewModelFactory.
       */
      private OfflineBrowserFragment injectOfflineBrowserFragment(OfflineBrowserFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OfflineBrowserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for settings fragments.
     */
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

    /**
     * Injector for one settings fragment.
     */
    private final class SettingsFragmentSubcomponentImpl implements MainModule_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      /**
       * Same two steps as the other main activity fragments.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for main settings fragments.
     */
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

    /**
     * Injector for one main settings fragment.
     */
    private final class SettingsMainFragmentSubcomponentImpl implements MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent {
      private SettingsMainFragmentSubcomponentImpl(SettingsMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsMainFragment instance) {
        injectSettingsMainFragment(instance);
      }

      /**
       * Child dispatcher, then the cached ViewModelFactory.
       */
      private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsMainFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for location fragments.
     */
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

    /**
     * Injector for one location fragment.
     */
    private final class LocationFragmentSubcomponentImpl implements MainModule_LocationFragment.LocationFragmentSubcomponent {
      private LocationFragmentSubcomponentImpl(LocationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LocationFragment instance) {
        injectLocationFragment(instance);
      }

      /**
       * Child dispatcher from the main activity, then the ViewModelFactory.
       */
      private LocationFragment injectLocationFragment(LocationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LocationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for dashboard fragments, the first key in the main activity map.
     */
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

    /**
     * Injector for one dashboard fragment.
     */
    private final class DashboardFragmentSubcomponentImpl implements MainModule_DashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardFragment instance) {
        injectDashboardFragment(instance);
      }

      /**
       * Same two steps; the dashboard view model is the one that reads the XML service.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for the confirm activity route, declared after the main activity classes but used by
  // confirmActivitySubcomponentBuilderProvider.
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

  // Builder for the sign-up activity route.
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

  // Per-activity injector owning the route for SignUpFragment.
  private final class SignUpActivitySubcomponentImpl
      implements ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent {
    /**
     * Builder provider for SignUpFragment, read by the one-entry fragment map.
     */
    private Provider<SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs here so the provider is set before the map is read.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * One-entry map, so only SignUpFragment can be routed in this activity.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(SignUpFragment.class, (Provider) signUpFragmentSubcomponentBuilderProvider);
    }

    /**
     * New dispatcher per call, used by the activity's support slot and the fragment's child slot.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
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

    /**
     * Support slot gets the one-entry dispatcher, framework slot the empty root one; the activity
     * itself gets no view model factory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      return instance;
    }

    /**
     * Builder for SignUpFragment, created per fragment.
     */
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
     * Injector for one SignUpFragment.
     */
    private final class SignUpFragmentSubcomponentImpl
        implements SignUpModule_SignUpFragment.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * Child fragments resolve through the sign-up activity's one-entry map.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
       // The factory comes from the root component's provider and is read again on every
       // injection, so whatever scope that provider has decides whether fragments share one
       // factory.
       SignUpFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }
  }

  // Builder for the launcher activity route.
  private final class LauncherActivitySubcomponentBuilder extends ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder {
    private LauncherActivity seedInstance;

    @Override
    public ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new LauncherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LauncherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for LauncherActivity, with root empty fragment dispatchers and the shared view model
  // factory.
  private final class LauncherActivitySubcomponentImpl implements ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent {
    private LauncherActivitySubcomponentImpl(LauncherActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LauncherActivity instance) {
      injectLauncherActivity(instance);
    }

    /**
     * The LauncherViewModel behind this factory reads session, repository, hubs and network
     * managers when created.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LauncherActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the login activity route.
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

  // Per-activity injector owning the route for LoginFragment.
  private final class LoginActivitySubcomponentImpl implements ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent {
    /**
     * The module type name differs from the fragment it binds; the map key is LoginFragment.
     */
    private Provider<LoginModule_LoginStartFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    /**
     * initialize must set the fragment provider before the map is read.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // One-entry map for LoginFragment; other fragments attached to this activity have no route.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Explicit type arguments here give the same dispatcher the other activities build through
      // inference.
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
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
     * Support slot gets this activity's dispatcher, framework slot the empty root one; no view
     * model factory is set on the activity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for LoginFragment, created per fragment.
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

    /**
     * Injector for one LoginFragment.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginModule_LoginStartFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      /**
       * Child dispatcher from the login activity, then the shared ViewModelFactory.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Only create(App) is exposed; this class has no way to set appModule, so build supplies a new
  // AppModule every time.
  private static final class Builder implements AppComponent.Builder {
    /**
     * The App passed to create; build refuses to proceed while it is null.
     */
    private App create;

    private AppModule appModule;

    @Override
    public Builder create(App app) {
      // A null App fails here with NullPointerException; returning this allows chaining into
      // build.
      this.create = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Defaults the module first, so appModule is non-null whenever initialize reads it.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A builder used without create throws IllegalStateException whose message is the App's
      // canonical class name followed by must be set.
      if (create == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // Both checks have passed, so the component constructor can read create and appModule
      // without further checks.
      return new DaggerAppComponent(this);
    }
  }
}
