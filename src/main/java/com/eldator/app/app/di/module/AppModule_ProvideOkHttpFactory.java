/*
 * Builds the OkHttpClient for the graph through AppModule.provideOkHttp, which takes a
 * DeviceIdManager and the DataRepository. get() forwards the held module and providers to
 * provideInstance. provideInstance resolves both providers and passes the values to
 * proxyProvideOkHttp, which invokes the module and fails if it returns null. Nothing is cached, so
 * each get() yields whatever the module returns on that call.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AppModule_ProvideOkHttpFactory(
      AppModule module,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.module = module;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, deviceIdManagerProvider, dataRepositoryProvider);
  }

  public static OkHttpClient provideInstance(
      AppModule module,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // DeviceIdManager is resolved before DataRepository, following Java's left-to-right argument
    // evaluation.
    return proxyProvideOkHttp(
        module, deviceIdManagerProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Used in place of the constructor and does no work beyond storing the arguments.
   */
  public static AppModule_ProvideOkHttpFactory create(
      AppModule module,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AppModule_ProvideOkHttpFactory(
        module, deviceIdManagerProvider, dataRepositoryProvider);
  }

  public static OkHttpClient proxyProvideOkHttp(
      AppModule instance,
      DeviceIdManager deviceIdManager,
      DataRepository dataRepository) {
    // A null client from provideOkHttp stops here with a NullPointerException carrying this
    // message, instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideOkHttp(deviceIdManager, dataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
