/*
 * Produces SessionManager instances along the same path as the other module factories. get() hands
 * its stored fields to provideInstance, which resolves the three providers and passes the results
 * to proxyProvideSessionManager. There the module method runs, and a null result becomes a
 * NullPointerException. The fields hold providers, not resolved values, so each dependency is
 * fetched only when a SessionManager is requested, not when the factory is created.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SessionManager from AppModule.provideSessionManager, which needs the EldatorService,
 * the repository and the device-id manager. Nothing is kept between calls, so every get() builds
 * through the module again.
 */
public final class AppModule_ProvideSessionManagerFactory
    implements Factory<SessionManager> {
  /**
   * provideSessionManager is an instance method, so the module object has to be kept for every
   * call.
   */
  private final AppModule module;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  /**
   * All fields are final and set only here, so a factory's wiring cannot change after
   * construction.
   */
  public AppModule_ProvideSessionManagerFactory(
      AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.module = module;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(
        module,
        eldatorServiceProvider,
        dataRepositoryProvider,
        deviceIdManagerProvider);
  }

  /**
   * Dependencies are fetched in argument order: EldatorService first, then DataRepository, then
   * DeviceIdManager. This matters only if resolving one of them has side effects.
   */
  public static SessionManager provideInstance(AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return proxyProvideSessionManager(module, eldatorServiceProvider.get(), dataRepositoryProvider.get(), deviceIdManagerProvider.get());
  }

  /**
   * Lets callers build the factory without naming its constructor; the result is the same as
   * calling new with these arguments.
   */
  public static AppModule_ProvideSessionManagerFactory create(
      AppModule module,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new AppModule_ProvideSessionManagerFactory(
        module, eldatorServiceProvider, dataRepositoryProvider, deviceIdManagerProvider);
  }

  public static SessionManager proxyProvideSessionManager(AppModule instance,
      EldatorService eldatorService, DataRepository dataRepository,
      DeviceIdManager deviceIdManager) {
    // provideSessionManager is not marked @Nullable, so a null return is treated as an error here
    // rather than passed on.
    return Preconditions.checkNotNull(instance.provideSessionManager(eldatorService, dataRepository, deviceIdManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
