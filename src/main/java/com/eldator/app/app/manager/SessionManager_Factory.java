/*
 * Produces SessionManager objects for Dagger from providers of the service, the data repository
 * and DeviceIdManager. get() delegates to the static provideInstance, which resolves the three
 * providers and constructs the manager. create and newSessionManager offer the same two steps
 * without needing a factory instance.
 */
package com.eldator.app.app.manager;

import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  public SessionManager_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider);
  }

  public static SessionManager provideInstance(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    // Resolution follows the argument list. If the repository provider fails, the service has
    // already been obtained and the DeviceIdManager provider is never called.
    return new SessionManager(eldatorServiceProvider.get(), dataRepositoryProvider.get(), deviceIdManagerProvider.get());
  }

  public static SessionManager_Factory create(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new SessionManager_Factory(eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider);
  }

  /**
   * Direct construction path. The repository comes before DeviceIdManager here, which differs from
   * the order DNIsManager's constructor uses.
   */
  public static SessionManager newSessionManager(EldatorService eldatorService,
      DataRepository dataRepository, DeviceIdManager deviceIdManager) {
    return new SessionManager(eldatorService, dataRepository, deviceIdManager);
  }
}
