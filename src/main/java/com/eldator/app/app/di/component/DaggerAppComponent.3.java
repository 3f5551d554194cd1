package com.eldator.app.app.di.component;
import com.eldator.app.app.App;
import com.eldator.app.app.App_MembersInjector;
import com.eldator.app.app.BootReceiver;
import com.eldator.app.app.BootReceiver_MembersInjector;
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule_OfflineActivty;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_OfflineBrowserFragment;
import com.eldator.app.app.di.module.activity.offline.OfflineModule_SearchHubsFragment;
import com.eldator.app.app.di.module.receiver.ReceiversModule_BootReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_ConnectivityReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_GeofenceTransitionBroadcastReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_LocationUpdateBroadcastReceiver;
import com.eldator.app.app.di.module.receiver.ReceiversModule_TransitionBroadcastReceiver;
import com.eldator.app.app.di.module.service.ServicesModule_FcmService;
import com.eldator.app.app.di.module.service.ServicesModule_GeofenceTransitionsIntentService;
import com.eldator.app.app.di.module.service.ServicesModule_LocationUpdateJobIntentService;
import com.eldator.app.app.di.module.service.ServicesModule_NetworkSchedulerService;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver;
import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver_MembersInjector;
import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService;
import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService_MembersInjector;
import com.eldator.app.app.manager.geofence.LocationUpdateBroadcastReceiver;
import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService;
import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService_MembersInjector;
import com.eldator.app.app.manager.network.ConnectivityReceiver;
import com.eldator.app.app.manager.network.ConnectivityReceiver_MembersInjector;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.manager.network.NetworkSchedulerService;
import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver;
import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver_MembersInjector;
import com.eldator.app.app.manager.transition.TransitionManager;
import com.eldator.app.app.notification.FCMService;
import com.eldator.app.app.notification.FCMService_MembersInjector;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per app-wide dependency. One nested subcomponent and builder pair exists for
 * each receiver and service, and each pair draws on these shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is asked with get() at injection time, not when the component is built. Whether
   * two injections share one instance depends on how the binding is scoped, not on this class.
   */
  private Provider<DataRepository> provideDataRepositoryProvider;
  private Provider<DeviceIdManager> provideDeviceIdManagerProvider;
  private Provider<GeoManager> provideGeoManagerProvider;
  private Provider<EldatorService> provideEldatorServiceProvider;
  private Provider<HubsManager> provideHubsManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  /**
   * The field name is spelled this way in every injection that reads it, so renaming it means
   * changing all of those places.
   */
  private Provider<TransitionManager> provideTransitionkManagerProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the framework dispatching injectors first, then the app's own GeoManager. The app is
   * returned to match the other inject helpers, but inject() ignores the result.
   */
  private App injectApp(App app) {
    // There is one dispatching injector per Android component kind: activity, broadcast receiver,
    // framework fragment, service and content provider.
    DaggerApplication_MembersInjector.injectActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app, getDispatchingAndroidInjectorOfContentProvider());
    // This runs only after the five injector fields above are set. The app is then marked as
    // injected, and the support fragment injector and the GeoManager are set after that mark.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // The support-library members injector has the same simple name as the imported one. It has to
    // be written with its full package name here, or the import would be resolved instead.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, getDispatchingAndroidInjectorOfFragment2());
    // This asks the GeoManager provider for a value during app injection. That happens before any
    // receiver or service below asks for one.
    App_MembersInjector.injectGeoManager(app, provideGeoManagerProvider.get());
    return app;
  }

  /**
   * The subcomponent for the offline activity. It holds builder providers for its two fragment
   * subcomponents, one per fragment shown in that activity.
   */
  private final class OfflineActivitySubcomponentImpl implements ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent {
    private Provider<OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.Builder> offlineBrowserFragmentSubcomponentBuilderProvider;

    private Provider<OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.Builder> searchHubsFragmentSubcomponentBuilderProvider;

    /**
     * All provider setup is delegated to initialize(), which reads the builder.
     */
    private OfflineActivitySubcomponentImpl(OfflineActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Injects BootReceiver with the geo, hubs and session managers, each taken from the shared
   * providers.
   */
  private final class BootReceiverSubcomponentImpl implements ReceiversModule_BootReceiver.BootReceiverSubcomponent {
    /**
     * The builder is accepted only so that build() can pass it in. Nothing is read from it.
     */
    private BootReceiverSubcomponentImpl(BootReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BootReceiver receiver) {
      injectBootReceiver(receiver);
    }

    /**
     * Fields are set one at a time through the members injector. A new dependency for this
     * receiver needs both a new setter call here and a matching provider above.
     */
    private BootReceiver injectBootReceiver(BootReceiver instance) {
      BootReceiver_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      BootReceiver_MembersInjector.injectHubsManager(instance, provideHubsManagerProvider.get());
      BootReceiver_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Build steps: seedInstance() with a non-null receiver, then build(). Calling build() first
   * throws IllegalStateException.
   */
  private final class BootReceiverSubcomponentBuilder extends ReceiversModule_BootReceiver.BootReceiverSubcomponent.Builder {
    private BootReceiver seedInstance;

    @Override
    public ReceiversModule_BootReceiver.BootReceiverSubcomponent build() {
      // The seed instance is never passed into the subcomponent. It is stored only so that build()
      // fails with IllegalStateException when seedInstance() was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(BootReceiver.class.getCanonicalName() + " must be set");
      }
      return new BootReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BootReceiver instance) {
      // A null receiver is rejected at seeding time, so a later build() can never see a half-set
      // builder.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This receiver takes the widest set of dependencies among the receivers. The set is the same
   * six values as the geofence and location job services.
   */
  private final class GeofenceTransitionBroadcastReceiverSubcomponentImpl implements ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent {
    private GeofenceTransitionBroadcastReceiverSubcomponentImpl(GeofenceTransitionBroadcastReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GeofenceTransitionBroadcastReceiver receiver) {
      injectGeofenceTransitionBroadcastReceiver(receiver);
    }

    /**
     * Six fields are set, each from its own shared provider. The order here does not change which
     * value each field receives.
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
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent exists so the receiver can be seeded and built like the others, even though
   * it has nothing injected.
   */
  private final class LocationUpdateBroadcastReceiverSubcomponentImpl implements ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent {
    private LocationUpdateBroadcastReceiverSubcomponentImpl(LocationUpdateBroadcastReceiverSubcomponentBuilder builder) {
    }

    /**
     * No members are set here. The receiver gets no dependencies from this component, and passing
     * one in has no effect.
     */
    @Override
    public void inject(LocationUpdateBroadcastReceiver receiver) {
    }
  }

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

  /**
   * Injects the geo manager, the network manager and the data repository into
   * ConnectivityReceiver.
   */
  private final class ConnectivityReceiverSubcomponentImpl implements ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent {
    private ConnectivityReceiverSubcomponentImpl(ConnectivityReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }

    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      ConnectivityReceiver_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      ConnectivityReceiver_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      return instance;
    }
  }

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

  /**
   * The only dependency is the transition manager, read from provideTransitionkManagerProvider.
   */
  private final class TransitionBroadcastReceiverSubcomponentImpl implements ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent {
    private TransitionBroadcastReceiverSubcomponentImpl(TransitionBroadcastReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TransitionBroadcastReceiver receiver) {
      injectTransitionBroadcastReceiver(receiver);
    }

    private TransitionBroadcastReceiver injectTransitionBroadcastReceiver(TransitionBroadcastReceiver instance) {
      TransitionBroadcastReceiver_MembersInjector.injectTransitionManager(instance, provideTransitionkManagerProvider.get());
      return instance;
    }
  }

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
     * FCMService takes no HubsManager and no DataRepository, unlike the geofence job service.
     */
    private FCMService injectFCMService(FCMService instance) {
      FCMService_MembersInjector.injectDeviceIdManager(instance, provideDeviceIdManagerProvider.get());
      FCMService_MembersInjector.injectEldatorService(instance, provideEldatorServiceProvider.get());
      FCMService_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FCMService_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      return instance;
    }
  }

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

  /**
   * This subcomponent has the same six dependencies as the geofence broadcast receiver, set in the
   * same order.
   */
  private final class GeofenceTransitionsJobIntentServiceSubcomponentImpl implements ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent {
    private GeofenceTransitionsJobIntentServiceSubcomponentImpl(GeofenceTransitionsJobIntentServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
      injectGeofenceTransitionsJobIntentService(geofenceTransitionsJobIntentService);
    }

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

  /**
   * This subcomponent matches the geofence job service, with the same six dependencies in the same
   * order.
   */
  private final class LocationUpdateJobIntentServiceSubcomponentImpl implements ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent {
    private LocationUpdateJobIntentServiceSubcomponentImpl(LocationUpdateJobIntentServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocationUpdateJobIntentService locationUpdateJobIntentService) {
      injectLocationUpdateJobIntentService(locationUpdateJobIntentService);
    }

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

  /**
   * The service is seeded and built like the others but receives no fields.
   */
  private final class NetworkSchedulerServiceSubcomponentImpl implements ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent {
    private NetworkSchedulerServiceSubcomponentImpl(NetworkSchedulerServiceSubcomponentBuilder builder) {
    }

    /**
     * No members are set here. The service gets no dependencies from this component.
     */
    @Override
    public void inject(NetworkSchedulerService service) {
    }
  }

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
}
