/*
 * Supplies DeviceIdManager objects for Dagger from one DataRepository provider, either through
 * get() on a stored factory or through the static helpers.
 */
package com.eldator.app.app.manager;

import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdManager_Factory implements Factory<DeviceIdManager> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public DeviceIdManager_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DeviceIdManager get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static DeviceIdManager provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    // The repository is fetched on every get() call. A null provider stored by the constructor
    // only fails here, with a NullPointerException.
    return new DeviceIdManager(dataRepositoryProvider.get());
  }

  public static DeviceIdManager_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new DeviceIdManager_Factory(dataRepositoryProvider);
  }

  public static DeviceIdManager newDeviceIdManager(DataRepository dataRepository) {
    return new DeviceIdManager(dataRepository);
  }
}
