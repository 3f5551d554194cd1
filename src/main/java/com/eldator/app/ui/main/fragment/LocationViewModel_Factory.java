/*
 * Builds LocationViewModel objects from providers for a geo manager, a hubs manager, a data
 * repository and a network manager. get() hands the stored providers to provideInstance, which
 * resolves each one and calls the constructor, giving a new view model per call. create wraps
 * providers into a factory, and newLocationViewModel uses dependencies that are already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Comes first in every parameter list here, matching the LocationViewModel constructor, which
   * takes the geo manager before the hubs manager.
   */
  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LocationViewModel_Factory(Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    return provideInstance(geoManagerProvider, hubsManagerProvider, dataRepositoryProvider, networkManagerProvider);
  }

  public static LocationViewModel provideInstance(Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // Providers are called left to right, geo, hubs, repository, network. If one fails, the ones
    // after it are never asked and nothing is constructed.
    return new LocationViewModel(geoManagerProvider.get(), hubsManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LocationViewModel_Factory(geoManagerProvider, hubsManagerProvider, dataRepositoryProvider, networkManagerProvider);
  }

  /**
   * Direct construction without providers. Because all four types differ, passing them in the
   * wrong order fails to compile instead of silently mixing them up.
   */
  public static LocationViewModel newLocationViewModel(GeoManager geoManager,
      HubsManager hubsManager, DataRepository dataRepository, NetworkManager networkManager) {
    return new LocationViewModel(geoManager, hubsManager, dataRepository, networkManager);
  }
}
