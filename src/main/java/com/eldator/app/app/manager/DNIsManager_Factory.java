/*
 * Builds DNIsManager objects for Dagger by asking each of four providers for one value and passing
 * the results, in a fixed order, to the DNIsManager constructor. The factory instance only stores
 * the providers and leaves every lookup to get(). The static helpers build either the factory or
 * the manager without needing a factory instance.
 */
package com.eldator.app.app.manager;

import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DNIsManager_Factory implements Factory<DNIsManager> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DNIsManager_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<GeoManager> geoManagerProvider, Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DNIsManager get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: service,
    // GeoManager, DeviceIdManager, repository. If one of them throws, construction stops before
    // any later provider is touched.
    return provideInstance(eldatorServiceProvider, geoManagerProvider, deviceIdManagerProvider, dataRepositoryProvider);
  }

  public static DNIsManager provideInstance(Provider<EldatorService> eldatorServiceProvider,
      Provider<GeoManager> geoManagerProvider, Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // A null provider passed to the constructor is not detected until this line, where calling
    // get() on it throws a NullPointerException.
    return new DNIsManager(eldatorServiceProvider.get(), geoManagerProvider.get(), deviceIdManagerProvider.get(), dataRepositoryProvider.get());
  }

  public static DNIsManager_Factory create(Provider<EldatorService> eldatorServiceProvider,
      Provider<GeoManager> geoManagerProvider, Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new DNIsManager_Factory(eldatorServiceProvider, geoManagerProvider, deviceIdManagerProvider, dataRepositoryProvider);
  }

  /**
   * Skips the providers. The caller passes four ready dependencies in the constructor's order, and
   * a new DNIsManager is returned on every call.
   */
  public static DNIsManager newDNIsManager(EldatorService eldatorService, GeoManager geoManager,
      DeviceIdManager deviceIdManager, DataRepository dataRepository) {
    return new DNIsManager(eldatorService, geoManager, deviceIdManager, dataRepository);
  }
}
