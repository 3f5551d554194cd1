/*
 * Builds SettingsViewModel instances from seven providers. These are the SessionManager,
 * GeoManager, HubsManager, DeviceIdManager, DataRepository, NetworkManager and App. The
 * constructor or create stores the providers, and each get() passes them to provideInstance, which
 * resolves them and calls the SettingsViewModel constructor. newSettingsViewModel takes the seven
 * values already resolved and bypasses the providers.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<App> appProvider;

  public SettingsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SettingsViewModel get() {
    // This delegates to the static provideInstance, so callers that hold providers but no factory
    // object use the same path. Nothing is cached, so every call returns a new view model.
    return provideInstance(sessionManagerProvider, geoManagerProvider, hubsManagerProvider, deviceIdManagerProvider, dataRepositoryProvider, networkManagerProvider, appProvider);
  }

  public static SettingsViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    // Providers are resolved left to right in constructor order, so if one get() throws, the later
    // providers are never asked. Whether each value is shared or fresh depends on how its provider
    // is bound, not on this method.
    return new SettingsViewModel(sessionManagerProvider.get(), geoManagerProvider.get(), hubsManagerProvider.get(), deviceIdManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get(), appProvider.get());
  }

  /**
   * This matches the public constructor: it stores the providers without calling any of them, so
   * making the factory builds no dependency.
   */
  public static SettingsViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<App> appProvider) {
    return new SettingsViewModel_Factory(sessionManagerProvider, geoManagerProvider, hubsManagerProvider, deviceIdManagerProvider, dataRepositoryProvider, networkManagerProvider, appProvider);
  }

  /**
   * Nothing is resolved or checked here, so every argument, null included, reaches the
   * SettingsViewModel constructor unchanged.
   */
  public static SettingsViewModel newSettingsViewModel(SessionManager sessionManager,
      GeoManager geoManager, HubsManager hubsManager, DeviceIdManager deviceIdManager,
      DataRepository dataRepository, NetworkManager networkManager, App app) {
    return new SettingsViewModel(sessionManager, geoManager, hubsManager, deviceIdManager, dataRepository, networkManager, app);
  }
}
