package com.eldator.app.app.di.module;

import com.google.android.gms.location.GeofencingClient;
import com.eldator.app.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the GeofencingClient built from App by the module, with a new module call on every get.
 */
public final class AppModule_ProvideGeofencingClientFactory implements Factory<GeofencingClient> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideGeofencingClientFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeofencingClient get() {
    return provideInstance(module, appProvider);
  }

  public static GeofencingClient provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideGeofencingClient(module, appProvider.get());
  }

  public static AppModule_ProvideGeofencingClientFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideGeofencingClientFactory(module, appProvider);
  }

  public static GeofencingClient proxyProvideGeofencingClient(AppModule instance, App app) {
    // A null from the module method throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideGeofencingClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
