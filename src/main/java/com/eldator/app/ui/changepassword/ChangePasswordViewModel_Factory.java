/*
 * Supplies ChangePasswordViewModel instances to Dagger from three dependency providers. get()
 * delegates to the static provideInstance, which asks each provider for a value and passes the
 * three to the constructor, so every call builds a new view model while the providers decide
 * whether the dependencies themselves are shared. create wraps a set of providers in a new
 * factory. newChangePasswordViewModel builds the view model straight from instances the caller
 * already holds.
 */
package com.eldator.app.ui.changepassword;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched only when get() runs,
   * not when the factory is created.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(sessionManagerProvider, dataRepositoryProvider, deviceIdManagerProvider);
  }

  public static ChangePasswordViewModel provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    // Providers are resolved in constructor parameter order: session manager, data repository,
    // then device id manager.
    return new ChangePasswordViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get(), deviceIdManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new ChangePasswordViewModel_Factory(sessionManagerProvider, dataRepositoryProvider, deviceIdManagerProvider);
  }

  public static ChangePasswordViewModel newChangePasswordViewModel(SessionManager sessionManager,
      DataRepository dataRepository, DeviceIdManager deviceIdManager) {
    return new ChangePasswordViewModel(sessionManager, dataRepository, deviceIdManager);
  }
}
