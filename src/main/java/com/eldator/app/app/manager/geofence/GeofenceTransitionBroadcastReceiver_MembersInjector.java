/*
 * Fills in the six dependency fields of a GeofenceTransitionBroadcastReceiver that has already
 * been created elsewhere, because no constructor is used here. injectMembers asks each provider
 * for one value and writes it through a matching static setter. Each setter assigns the receiver's
 * field directly, so those fields must stay non-private and visible to this package, or this class
 * stops compiling. Code that reads the fields before injectMembers runs sees whatever they held
 * before injection.
 */
package com.eldator.app.app.manager.geofence;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceTransitionBroadcastReceiver> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the six providers without resolving them. They are resolved again on every injectMembers
   * call.
   */
  public GeofenceTransitionBroadcastReceiver_MembersInjector(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionBroadcastReceiver> create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GeofenceTransitionBroadcastReceiver_MembersInjector(eldatorServiceProvider, deviceIdManagerProvider, hubsManagerProvider, dataRepositoryProvider, geoManagerProvider, sessionManagerProvider);
  }

  /**
   * Fields are assigned in a fixed order, service first and SessionManager last. If a provider
   * throws partway, the fields set before it stay assigned and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(GeofenceTransitionBroadcastReceiver instance) {
    // The provider is resolved before the setter runs. A null instance therefore still triggers
    // eldatorServiceProvider.get() and only then fails with a NullPointerException.
    injectEldatorService(instance, eldatorServiceProvider.get());
    injectDeviceIdManager(instance, deviceIdManagerProvider.get());
    injectHubsManager(instance, hubsManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each static setter assigns one field without involving any provider, and it overwrites any
   * value already there, including one set by an earlier injectMembers call.
   */
  public static void injectEldatorService(GeofenceTransitionBroadcastReceiver instance,
      EldatorService eldatorService) {
    instance.eldatorService = eldatorService;
  }

  public static void injectDeviceIdManager(GeofenceTransitionBroadcastReceiver instance,
      DeviceIdManager deviceIdManager) {
    instance.deviceIdManager = deviceIdManager;
  }

  public static void injectHubsManager(GeofenceTransitionBroadcastReceiver instance,
      HubsManager hubsManager) {
    instance.hubsManager = hubsManager;
  }

  public static void injectDataRepository(GeofenceTransitionBroadcastReceiver instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectGeoManager(GeofenceTransitionBroadcastReceiver instance,
      GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectSessionManager(GeofenceTransitionBroadcastReceiver instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
