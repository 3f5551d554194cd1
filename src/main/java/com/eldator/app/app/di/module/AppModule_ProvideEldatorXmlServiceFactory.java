/*
 * Supplies an EldatorXmlService built by AppModule.provideEldatorXmlService from an OkHttpClient.
 * get passes the stored provider to provideInstance, which takes one client from it.
 * provideInstance then calls proxyProvideEldatorXmlService, which invokes the module and throws
 * NullPointerException with the fixed message if the module returns null. No instance is kept
 * here, so each get yields whatever the module method returns on that call.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.service.EldatorXmlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds EldatorXmlService from an OkHttpClient alone. Unlike EldatorService, it takes no Gson.
 */
public final class AppModule_ProvideEldatorXmlServiceFactory implements Factory<EldatorXmlService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideEldatorXmlServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EldatorXmlService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static EldatorXmlService provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is fetched again on every call, so whether it is the same object used by other
    // services depends on how its provider is bound.
    return proxyProvideEldatorXmlService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideEldatorXmlServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideEldatorXmlServiceFactory(module, okHttpClientProvider);
  }

  public static EldatorXmlService proxyProvideEldatorXmlService(AppModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideEldatorXmlService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
