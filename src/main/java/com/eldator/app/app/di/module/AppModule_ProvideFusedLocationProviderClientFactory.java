/*
 * Supplies a FusedLocationProviderClient from AppModule.provideFusedLocationProviderClient, given
 * the App. get hands the stored App provider to provideInstance, which resolves it and calls
 * proxyProvideFusedLocationProviderClient. That method invokes the module and throws
 * NullPointerException if the result is null. Nothing is cached in the factory between calls.
 */
package com.eldator.app.app.di.module;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.eldator.app.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideFusedLocationProviderClientFactory(AppModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideInstance(module, appProvider);
  }

  public static FusedLocationProviderClient provideInstance(AppModule module,
      Provider<App> appProvider) {
    return proxyProvideFusedLocationProviderClient(module, appProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderClientFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideFusedLocationProviderClientFactory(module, appProvider);
  }

  public static FusedLocationProviderClient proxyProvideFusedLocationProviderClient(
      AppModule instance, App app) {
    // A null location client is rejected here, so callers such as the GeoManager binding never
    // receive one through this path.
    return Preconditions.checkNotNull(instance.provideFusedLocationProviderClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
