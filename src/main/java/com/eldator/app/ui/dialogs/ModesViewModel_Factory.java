/*
 * Supplies ModesViewModel instances to Dagger from four dependency providers: hubs manager, data
 * repository, network manager and geo manager. get() passes the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor, so every get() yields a
 * separate view model. The providers control whether the underlying managers are shared between
 * calls. create builds a factory around given providers.
 */
package com.eldator.app.ui.dialogs;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModesViewModel_Factory implements Factory<ModesViewModel> {
  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public ModesViewModel_Factory(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  @Override
  public ModesViewModel get() {
    return provideInstance(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, geoManagerProvider);
  }

  public static ModesViewModel provideInstance(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    // Arguments are resolved left to right in constructor order, so a provider that fails stops
    // the later ones from being resolved.
    return new ModesViewModel(hubsManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get(), geoManagerProvider.get());
  }

  public static ModesViewModel_Factory create(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<GeoManager> geoManagerProvider) {
    return new ModesViewModel_Factory(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, geoManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no provider lookup, for callers that
   * already hold all four dependencies.
   */
  public static ModesViewModel newModesViewModel(HubsManager hubsManager,
      DataRepository dataRepository, NetworkManager networkManager, GeoManager geoManager) {
    return new ModesViewModel(hubsManager, dataRepository, networkManager, geoManager);
  }
}
