/*
 * Builds ToolsViewModel instances for the injection graph. The constructor and create store the
 * providers, get() hands them to the static provideInstance, and that method resolves each one and
 * calls the ToolsViewModel constructor. newToolsViewModel covers the case where every value is
 * already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ToolsViewModel from eight dependencies. Compared with the settings view model, it also
 * takes the EldatorService. Only the providers are held, so no dependency exists until get() is
 * called.
 */
public final class ToolsViewModel_Factory implements Factory<ToolsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider sits in seventh position everywhere in this class, and callers of the
   * constructor and create must pass it there.
   */
  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<App> appProvider;

  public ToolsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider, Provider<App> appProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ToolsViewModel get() {
    // Nothing is cached, so each call returns a new ToolsViewModel and asks every provider again.
    return provideInstance(sessionManagerProvider, geoManagerProvider, hubsManagerProvider, deviceIdManagerProvider, dataRepositoryProvider, networkManagerProvider, eldatorServiceProvider, appProvider);
  }

  public static ToolsViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider, Provider<App> appProvider) {
    // Providers are resolved left to right in constructor order, so a get() that throws stops
    // construction before the later providers are asked. Whether each value is shared or fresh is
    // decided by the provider's binding.
    return new ToolsViewModel(sessionManagerProvider.get(), geoManagerProvider.get(), hubsManagerProvider.get(), deviceIdManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get(), eldatorServiceProvider.get(), appProvider.get());
  }

  /**
   * Same effect as the public constructor. None of the eight providers is called while the factory
   * is being made.
   */
  public static ToolsViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider, Provider<App> appProvider) {
    return new ToolsViewModel_Factory(sessionManagerProvider, geoManagerProvider, hubsManagerProvider, deviceIdManagerProvider, dataRepositoryProvider, networkManagerProvider, eldatorServiceProvider, appProvider);
  }

  /**
   * Builds from instances that already exist, with no providers involved. Argument order mirrors
   * the ToolsViewModel constructor, with eldatorService placed between networkManager and app, so
   * a change to that constructor needs the same change here.
   */
  public static ToolsViewModel newToolsViewModel(SessionManager sessionManager,
      GeoManager geoManager, HubsManager hubsManager, DeviceIdManager deviceIdManager,
      DataRepository dataRepository, NetworkManager networkManager,
      EldatorService eldatorService, App app) {
    return new ToolsViewModel(sessionManager, geoManager, hubsManager, deviceIdManager, dataRepository, networkManager, eldatorService, app);
  }
}
