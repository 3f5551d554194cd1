/*
 * Produces LauncherViewModel instances from four providers: SessionManager, DataRepository,
 * HubsManager and NetworkManager. The constructor and create store the providers unresolved. get
 * passes them to provideInstance, which calls each provider once and feeds the results to the
 * constructor. newLauncherViewModel bypasses providers for callers that hold resolved objects.
 */
package com.eldator.app.ui.launcher;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Only stores references and calls no provider, so dependency lookup happens at get time, not
   * when the factory is built.
   */
  public LauncherViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LauncherViewModel get() {
    return provideInstance(sessionManagerProvider, dataRepositoryProvider, hubsManagerProvider, networkManagerProvider);
  }

  public static LauncherViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // Providers are called in argument order: session, repository, hubs, network. If one throws,
    // the later ones are not called and no view model is built.
    return new LauncherViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get(), hubsManagerProvider.get(), networkManagerProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LauncherViewModel_Factory(sessionManagerProvider, dataRepositoryProvider, hubsManagerProvider, networkManagerProvider);
  }

  public static LauncherViewModel newLauncherViewModel(SessionManager sessionManager,
      DataRepository dataRepository, HubsManager hubsManager, NetworkManager networkManager) {
    // Takes already resolved objects, so unlike get it performs no provider lookups and the caller
    // decides which instances are shared.
    return new LauncherViewModel(sessionManager, dataRepository, hubsManager, networkManager);
  }
}
