/*
 * Supplies a DeviceIdManager made by AppModule.provideDeviceIdManager from a DataRepository. get
 * goes through provideInstance, which takes the repository from its provider, to
 * proxyProvideDeviceIdManager. That method calls the module and rejects a null result with a
 * NullPointerException. The factory holds no instance of its own, so each get produces whatever
 * the module returns on that call.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceIdManagerFactory implements Factory<DeviceIdManager> {
  private final AppModule module;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AppModule_ProvideDeviceIdManagerFactory(AppModule module,
      Provider<DataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DeviceIdManager get() {
    return provideInstance(module, dataRepositoryProvider);
  }

  public static DeviceIdManager provideInstance(AppModule module,
      Provider<DataRepository> dataRepositoryProvider) {
    // The repository is resolved first, so an exception from its provider surfaces before
    // provideDeviceIdManager is entered.
    return proxyProvideDeviceIdManager(module, dataRepositoryProvider.get());
  }

  public static AppModule_ProvideDeviceIdManagerFactory create(AppModule module,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AppModule_ProvideDeviceIdManagerFactory(module, dataRepositoryProvider);
  }

  public static DeviceIdManager proxyProvideDeviceIdManager(AppModule instance,
      DataRepository dataRepository) {
    return Preconditions.checkNotNull(instance.provideDeviceIdManager(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
