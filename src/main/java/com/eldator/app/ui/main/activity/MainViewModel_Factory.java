/*
 * Builds MainViewModel instances for the injection graph from providers of SessionManager,
 * DataRepository, GeoManager, TransitionManager and NetworkManager. Providers are stored at
 * construction and resolved only inside provideInstance, which get calls each time a view model is
 * requested. create wraps the constructor for static use. newMainViewModel takes already resolved
 * managers, so a caller can build one outside the graph.
 */
package com.eldator.app.ui.main.activity;

import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.manager.transition.TransitionManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<TransitionManager> transitionManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Stores providers rather than instances, so nothing is looked up until get runs and each
   * dependency is obtained at view model creation time.
   */
  public MainViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider,
      Provider<TransitionManager> transitionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.transitionManagerProvider = transitionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // No field caches the result, so each call returns a new MainViewModel.
    return provideInstance(sessionManagerProvider, dataRepositoryProvider, geoManagerProvider, transitionManagerProvider, networkManagerProvider);
  }

  public static MainViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider,
      Provider<TransitionManager> transitionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // The five provider calls are evaluated left to right, session through network, before the
    // constructor runs, and their order matches the MainViewModel constructor's parameter list.
    return new MainViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get(), geoManagerProvider.get(), transitionManagerProvider.get(), networkManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<GeoManager> geoManagerProvider,
      Provider<TransitionManager> transitionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MainViewModel_Factory(sessionManagerProvider, dataRepositoryProvider, geoManagerProvider, transitionManagerProvider, networkManagerProvider);
  }

  public static MainViewModel newMainViewModel(SessionManager sessionManager,
      DataRepository dataRepository, GeoManager geoManager,
      TransitionManager transitionManager, NetworkManager networkManager) {
    // Same argument order as provideInstance, but without any provider lookups.
    return new MainViewModel(sessionManager, dataRepository, geoManager, transitionManager, networkManager);
  }
}
