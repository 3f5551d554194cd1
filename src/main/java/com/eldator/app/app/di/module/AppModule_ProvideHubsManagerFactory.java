/*
 * Supplies a HubsManager by calling AppModule.provideHubsManager with five dependencies. The
 * constructor and create just keep the module and providers. get forwards them to provideInstance,
 * which resolves each provider once per call and passes the values to proxyProvideHubsManager.
 * That method invokes the module and converts a null result into a NullPointerException with the
 * fixed message. The factory caches nothing, so repeated gets reach the module each time.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HubsManager from EldatorService, DataRepository, DeviceIdManager, NetworkManager and
 * App, through the module's provideHubsManager.
 */
public final class AppModule_ProvideHubsManagerFactory implements Factory<HubsManager> {
  private final AppModule module;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<App> appProvider;

  /**
   * The constructor only stores the providers and calls none of them. Its parameter order, with
   * App last, matches create and provideInstance.
   */
  public AppModule_ProvideHubsManagerFactory(AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    this.module = module;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HubsManager get() {
    return provideInstance(module, eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider, networkManagerProvider, appProvider);
  }

  public static HubsManager provideInstance(AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    // Resolution follows argument order: EldatorService, DataRepository, DeviceIdManager,
    // NetworkManager, then App. An exception from any provider stops the providers after it and
    // skips the module call. Unlike the GeoManager binding, App is resolved last here rather than
    // first.
    return proxyProvideHubsManager(module, eldatorServiceProvider.get(), dataRepositoryProvider.get(), deviceIdManagerProvider.get(), networkManagerProvider.get(), appProvider.get());
  }

  public static AppModule_ProvideHubsManagerFactory create(AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    return new AppModule_ProvideHubsManagerFactory(module, eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider, networkManagerProvider, appProvider);
  }

  /**
   * The values reach provideHubsManager by position. Every parameter type is distinct, so a call
   * that does not match the module's signature will not compile.
   */
  public static HubsManager proxyProvideHubsManager(AppModule instance,
      EldatorService eldatorService, DataRepository dataRepository,
      DeviceIdManager deviceIdManager, NetworkManager networkManager, App app) {
    // A null from the module is turned into an exception here rather than being handed on to the
    // HubsManager's consumers.
    return Preconditions.checkNotNull(instance.provideHubsManager(eldatorService, dataRepository, deviceIdManager, networkManager, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
