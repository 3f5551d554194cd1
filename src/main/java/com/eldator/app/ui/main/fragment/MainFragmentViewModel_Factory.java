/*
 * Builds MainFragmentViewModel objects from providers for a hubs manager, a data repository, a
 * network manager and a geo manager. get() delegates to provideInstance, which resolves the four
 * providers and constructs a new view model each time. create wraps providers into a factory, and
 * newMainFragmentViewModel takes dependencies that are already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Last in every parameter list here. The constructor takes the same four types as
   * LocationViewModel's but in a different order, with hubs first and geo last.
   */
  private final Provider<GeoManager> geoManagerProvider;

  public MainFragmentViewModel_Factory(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // No instance is kept between calls, so each get() returns a distinct view model.
    return provideInstance(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, geoManagerProvider);
  }

  public static MainFragmentViewModel provideInstance(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    // Arguments are resolved left to right, hubs, repository, network, geo. A throw from any
    // provider ends construction, and the providers after it are never called.
    return new MainFragmentViewModel(hubsManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get(), geoManagerProvider.get());
  }

  public static MainFragmentViewModel_Factory create(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    return new MainFragmentViewModel_Factory(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, geoManagerProvider);
  }

  /**
   * Builds directly from the four values. The type checker rejects a wrong order because no two
   * parameters share a type.
   */
  public static MainFragmentViewModel newMainFragmentViewModel(HubsManager hubsManager,
      DataRepository dataRepository, NetworkManager networkManager, GeoManager geoManager) {
    return new MainFragmentViewModel(hubsManager, dataRepository, networkManager, geoManager);
  }
}
