/*
 * Creates HubsManager objects for Dagger from five providers: the service, the data repository,
 * DeviceIdManager, NetworkManager and the App object. The constructor only keeps the providers,
 * and get() forwards them to provideInstance. That method resolves each provider and calls the
 * HubsManager constructor. create and newHubsManager are static shortcuts for building the factory
 * or the manager directly.
 */
package com.eldator.app.app.manager;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubsManager_Factory implements Factory<HubsManager> {
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<App> appProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved and no null check is made
   * until get() runs.
   */
  public HubsManager_Factory(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HubsManager get() {
    return provideInstance(eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider, networkManagerProvider, appProvider);
  }

  public static HubsManager provideInstance(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    // Each call resolves all five providers in parameter order, service first and App last.
    // Whether the resolved objects are shared or new depends on how each provider is bound; the
    // HubsManager itself is always newly constructed.
    return new HubsManager(eldatorServiceProvider.get(), dataRepositoryProvider.get(), deviceIdManagerProvider.get(), networkManagerProvider.get(), appProvider.get());
  }

  public static HubsManager_Factory create(Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    return new HubsManager_Factory(eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider, networkManagerProvider, appProvider);
  }

  /**
   * Takes ready objects instead of providers, in the same order as the HubsManager constructor.
   */
  public static HubsManager newHubsManager(EldatorService eldatorService,
      DataRepository dataRepository, DeviceIdManager deviceIdManager, NetworkManager networkManager,
      App app) {
    return new HubsManager(eldatorService, dataRepository, deviceIdManager, networkManager, app);
  }
}
