/*
 * Completes a GeofenceTransitionsJobIntentService after it exists by writing six dependencies into
 * its fields. This injector takes the same six providers as the broadcast receiver injector.
 * injectMembers resolves each provider once per call and passes the result to a static setter,
 * which writes the service's field directly. Because of this, those fields cannot be made private
 * without breaking this class. Until injectMembers has run on an instance, its fields keep their
 * earlier values.
 */
package com.eldator.app.app.manager.geofence;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsJobIntentService_MembersInjector implements MembersInjector<GeofenceTransitionsJobIntentService> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved here, and a null provider goes unnoticed until
   * injectMembers calls it.
   */
  public GeofenceTransitionsJobIntentService_MembersInjector(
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

  public static MembersInjector<GeofenceTransitionsJobIntentService> create(
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GeofenceTransitionsJobIntentService_MembersInjector(eldatorServiceProvider, deviceIdManagerProvider, hubsManagerProvider, dataRepositoryProvider, geoManagerProvider, sessionManagerProvider);
  }

  /**
   * Order is fixed: service, DeviceIdManager, HubsManager, repository, GeoManager, SessionManager.
   * A provider that throws leaves the earlier fields set and the later ones unchanged, so a failed
   * call can leave the instance partly injected.
   */
  @Override
  public void injectMembers(GeofenceTransitionsJobIntentService instance) {
    // The provider is called before the instance is touched. With a null instance, one dependency
    // is resolved and then the setter throws a NullPointerException.
    injectEldatorService(instance, eldatorServiceProvider.get());
    injectDeviceIdManager(instance, deviceIdManagerProvider.get());
    injectHubsManager(instance, hubsManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters are plain field writes. Calling one again replaces the earlier value, and
   * passing null clears the field.
   */
  public static void injectEldatorService(GeofenceTransitionsJobIntentService instance,
      EldatorService eldatorService) {
    instance.eldatorService = eldatorService;
  }

  public static void injectDeviceIdManager(GeofenceTransitionsJobIntentService instance,
      DeviceIdManager deviceIdManager) {
    instance.deviceIdManager = deviceIdManager;
  }

  public static void injectHubsManager(GeofenceTransitionsJobIntentService instance,
      HubsManager hubsManager) {
    instance.hubsManager = hubsManager;
  }

  public static void injectDataRepository(GeofenceTransitionsJobIntentService instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectGeoManager(GeofenceTransitionsJobIntentService instance,
      GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectSessionManager(GeofenceTransitionsJobIntentService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
