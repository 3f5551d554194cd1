package com.eldator.app.app.di.module;

import com.google.gson.Gson;
import com.eldator.app.app.service.EldatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds EldatorService from Gson and OkHttpClient through the module. Both are fetched on every
 * get, so whether they are shared depends on how those providers are bound.
 */
public final class AppModule_ProvideEldatorServiceFactory implements Factory<EldatorService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideEldatorServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EldatorService get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static EldatorService provideInstance(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is resolved before OkHttpClient; any exception from either provider aborts the build.
    return proxyProvideEldatorService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideEldatorServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideEldatorServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static EldatorService proxyProvideEldatorService(AppModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null from provideEldatorService throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEldatorService(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
