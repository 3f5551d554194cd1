/*
 * Supplies SelectHubViewModel objects to the injection graph from three providers: HubsManager,
 * DataRepository and GeoManager. The providers stay unresolved until get runs. get forwards the
 * stored providers to the static provideInstance, which resolves them and calls the constructor.
 * create and newSelectHubViewModel are static routes: the first wraps the constructor, and the
 * second skips providers entirely.
 */
package com.eldator.app.ui.hubs;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectHubViewModel_Factory implements Factory<SelectHubViewModel> {
  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public SelectHubViewModel_Factory(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider) {
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  @Override
  public SelectHubViewModel get() {
    // Nothing is cached, so every call yields a fresh SelectHubViewModel, though the managers
    // inside are shared if their providers return shared objects.
    return provideInstance(hubsManagerProvider, dataRepositoryProvider, geoManagerProvider);
  }

  public static SelectHubViewModel provideInstance(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider) {
    // Arguments are evaluated left to right, so the providers are queried in the order hubs
    // manager, repository, then geo manager, matching the constructor's parameter order.
    return new SelectHubViewModel(hubsManagerProvider.get(), dataRepositoryProvider.get(), geoManagerProvider.get());
  }

  public static SelectHubViewModel_Factory create(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider) {
    return new SelectHubViewModel_Factory(hubsManagerProvider, dataRepositoryProvider, geoManagerProvider);
  }

  public static SelectHubViewModel newSelectHubViewModel(HubsManager hubsManager,
      DataRepository dataRepository, GeoManager geoManager) {
    return new SelectHubViewModel(hubsManager, dataRepository, geoManager);
  }
}
