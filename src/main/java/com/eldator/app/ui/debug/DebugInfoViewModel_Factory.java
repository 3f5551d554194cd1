/*
 * Supplies DebugInfoViewModel instances to Dagger from providers of a geo manager, a device id
 * manager and a data repository. get() forwards the stored providers to the static
 * provideInstance, which resolves each one and constructs a new view model on every call. create
 * builds the factory from providers. newDebugInfoViewModel skips providers entirely when the
 * caller already has the three instances.
 */
package com.eldator.app.ui.debug;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugInfoViewModel_Factory implements Factory<DebugInfoViewModel> {
  /**
   * Each provider is held unresolved until get() runs, so building the factory does not create any
   * dependency.
   */
  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DebugInfoViewModel_Factory(Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.geoManagerProvider = geoManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DebugInfoViewModel get() {
    return provideInstance(geoManagerProvider, deviceIdManagerProvider, dataRepositoryProvider);
  }

  public static DebugInfoViewModel provideInstance(Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Resolution order follows the constructor: geo manager, device id manager, then data
    // repository.
    return new DebugInfoViewModel(geoManagerProvider.get(), deviceIdManagerProvider.get(), dataRepositoryProvider.get());
  }

  public static DebugInfoViewModel_Factory create(Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new DebugInfoViewModel_Factory(geoManagerProvider, deviceIdManagerProvider, dataRepositoryProvider);
  }

  public static DebugInfoViewModel newDebugInfoViewModel(GeoManager geoManager,
      DeviceIdManager deviceIdManager, DataRepository dataRepository) {
    return new DebugInfoViewModel(geoManager, deviceIdManager, dataRepository);
  }
}
