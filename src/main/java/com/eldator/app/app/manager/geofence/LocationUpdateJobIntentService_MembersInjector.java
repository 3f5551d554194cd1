/*
 * Injects six dependencies into an existing LocationUpdateJobIntentService by assigning its
 * fields. It uses the same provider set and the same order as the two geofence injectors.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * matching field. Because the setters access the fields directly, those fields must stay reachable
 * from this package. Fields keep their previous values until injectMembers has run on the
 * instance.
 */
package com.eldator.app.app.manager.geofence;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdateJobIntentService_MembersInjector implements MembersInjector<LocationUpdateJobIntentService> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Providers are stored as given, without being called, so nothing is checked for null at this
   * point.
   */
  public LocationUpdateJobIntentService_MembersInjector(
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

  public static MembersInjector<LocationUpdateJobIntentService> create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationUpdateJobIntentService_MembersInjector(eldatorServiceProvider, deviceIdManagerProvider, hubsManagerProvider, dataRepositoryProvider, geoManagerProvider, sessionManagerProvider);
  }

  /**
   * Each call resolves all six providers in a fixed order, service first and SessionManager last.
   * If a provider throws, the fields assigned before it stay set and the rest keep their old
   * values.
   */
  @Override
  public void injectMembers(LocationUpdateJobIntentService instance) {
    // Every provider lookup happens before its field write. A null instance therefore still costs
    // one provider call before the NullPointerException.
    injectEldatorService(instance, eldatorServiceProvider.get());
    injectDeviceIdManager(instance, deviceIdManagerProvider.get());
    injectHubsManager(instance, hubsManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static setters allow one field at a time to be replaced without any provider. Each overwrites
   * the current value, and null is accepted and stored as is.
   */
  public static void injectEldatorService(LocationUpdateJobIntentService instance,
      EldatorService eldatorService) {
    instance.eldatorService = eldatorService;
  }

  public static void injectDeviceIdManager(LocationUpdateJobIntentService instance,
      DeviceIdManager deviceIdManager) {
    instance.deviceIdManager = deviceIdManager;
  }

  public static void injectHubsManager(LocationUpdateJobIntentService instance,
      HubsManager hubsManager) {
    instance.hubsManager = hubsManager;
  }

  public static void injectDataRepository(LocationUpdateJobIntentService instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectGeoManager(LocationUpdateJobIntentService instance,
      GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectSessionManager(LocationUpdateJobIntentService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
