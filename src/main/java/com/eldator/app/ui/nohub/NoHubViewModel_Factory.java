/*
 * Builds NoHubViewModel instances from three dependencies: a hubs manager, a data repository and a
 * session manager. The constructor only stores one provider for each. get passes them to
 * provideInstance, which resolves each provider and calls the view model constructor, so every get
 * yields a new view model. create wraps given providers in a new factory, and newNoHubViewModel
 * skips providers for callers that already hold the three instances.
 */
package com.eldator.app.ui.nohub;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoHubViewModel_Factory implements Factory<NoHubViewModel> {
  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NoHubViewModel_Factory(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.hubsManagerProvider = hubsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NoHubViewModel get() {
    // Providers are resolved here, at each get, and not when the factory is built. Whether two
    // view models share a dependency therefore depends on what each provider hands out.
    return provideInstance(hubsManagerProvider, dataRepositoryProvider, sessionManagerProvider);
  }

  public static NoHubViewModel provideInstance(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NoHubViewModel(hubsManagerProvider.get(), dataRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static NoHubViewModel_Factory create(Provider<HubsManager> hubsManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NoHubViewModel_Factory(hubsManagerProvider, dataRepositoryProvider, sessionManagerProvider);
  }

  public static NoHubViewModel newNoHubViewModel(HubsManager hubsManager,
      DataRepository dataRepository, SessionManager sessionManager) {
    return new NoHubViewModel(hubsManager, dataRepository, sessionManager);
  }
}
