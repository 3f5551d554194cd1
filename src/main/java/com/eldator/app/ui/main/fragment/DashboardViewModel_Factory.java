/*
 * Builds DashboardViewModel objects from four providers: a hubs manager, a data repository, a
 * network manager and an XML service. get() passes the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor. Every get() therefore
 * returns a new view model, while whether its dependencies are shared depends on the providers.
 * create wraps providers into a factory, and newDashboardViewModel builds a view model from
 * dependencies that are already resolved.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorXmlService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EldatorXmlService> eldatorXmlServiceProvider;

  public DashboardViewModel_Factory(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider) {
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.eldatorXmlServiceProvider = eldatorXmlServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // No caching here, so two get() calls return two distinct view models.
    return provideInstance(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, eldatorXmlServiceProvider);
  }

  public static DashboardViewModel provideInstance(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order.
    // If one throws, the later ones are never called and no view model is built.
    return new DashboardViewModel(hubsManagerProvider.get(), dataRepositoryProvider.get(), networkManagerProvider.get(), eldatorXmlServiceProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorXmlService> eldatorXmlServiceProvider) {
    return new DashboardViewModel_Factory(hubsManagerProvider, dataRepositoryProvider, networkManagerProvider, eldatorXmlServiceProvider);
  }

  /**
   * Skips providers entirely. The caller passes the four dependencies in the constructor's order,
   * and since all four types differ, a wrong order fails to compile.
   */
  public static DashboardViewModel newDashboardViewModel(HubsManager hubsManager,
      DataRepository dataRepository, NetworkManager networkManager,
      EldatorXmlService eldatorXmlService) {
    return new DashboardViewModel(hubsManager, dataRepository, networkManager, eldatorXmlService);
  }
}
