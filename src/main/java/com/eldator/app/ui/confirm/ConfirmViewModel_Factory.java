/*
 * Supplies ConfirmViewModel instances to Dagger from a session manager provider and a data
 * repository provider. get() delegates to provideInstance, which resolves both providers and
 * constructs a fresh view model on every call. newConfirmViewModel does the same from instances
 * the caller already holds, and create builds the factory itself.
 */
package com.eldator.app.ui.confirm;

import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  /**
   * Kept as a provider so each get() fetches the current binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ConfirmViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ConfirmViewModel get() {
    return provideInstance(sessionManagerProvider, dataRepositoryProvider);
  }

  public static ConfirmViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The session manager is resolved before the repository, matching the constructor's parameter
    // order.
    return new ConfirmViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get());
  }

  public static ConfirmViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ConfirmViewModel_Factory(sessionManagerProvider, dataRepositoryProvider);
  }

  public static ConfirmViewModel newConfirmViewModel(SessionManager sessionManager,
      DataRepository dataRepository) {
    return new ConfirmViewModel(sessionManager, dataRepository);
  }
}
