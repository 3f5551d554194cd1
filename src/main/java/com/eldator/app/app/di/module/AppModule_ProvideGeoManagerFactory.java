/*
 * Supplies a GeoManager by calling AppModule.provideGeoManager with seven resolved dependencies.
 * The constructor and create only store the module and providers; nothing is resolved until get is
 * called. get hands off to the static provideInstance, which calls each provider once and passes
 * the values to proxyProvideGeoManager. That method invokes the module and rejects a null result
 * with NullPointerException. No GeoManager is cached in the factory, so each get goes through the
 * module again.
 */
package com.eldator.app.app.di.module;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.eldator.app.app.App;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GeoManager, the binding with the widest dependency set here: App, DataRepository, both
 * location clients, SessionManager, EldatorService and DeviceIdManager. Each comes through its own
 * provider, so sharing is decided by those bindings.
 */
public final class AppModule_ProvideGeoManagerFactory implements Factory<GeoManager> {
  private final AppModule module;

  private final Provider<App> appProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeofencingClient> geofencingClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  /**
   * The constructor only stores references and calls none of the providers. The factory can
   * therefore be built before any of its dependencies can produce a value.
   */
  public AppModule_ProvideGeoManagerFactory(AppModule module, Provider<App> appProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.geofencingClientProvider = geofencingClientProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public GeoManager get() {
    // The stored providers are passed to provideInstance, not their values, so resolution happens
    // anew inside provideInstance on each call.
    return provideInstance(module, appProvider, dataRepositoryProvider, geofencingClientProvider, fusedLocationClientProvider, sessionManagerProvider, eldatorServiceProvider, deviceIdManagerProvider);
  }

  public static GeoManager provideInstance(AppModule module, Provider<App> appProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    // Providers are resolved left to right in argument order: App, DataRepository,
    // GeofencingClient, FusedLocationProviderClient, SessionManager, EldatorService,
    // DeviceIdManager. If one of them throws, the later providers are never called and
    // provideGeoManager does not run.
    return proxyProvideGeoManager(module, appProvider.get(), dataRepositoryProvider.get(), geofencingClientProvider.get(), fusedLocationClientProvider.get(), sessionManagerProvider.get(), eldatorServiceProvider.get(), deviceIdManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order; it also resolves nothing.
   */
  public static AppModule_ProvideGeoManagerFactory create(AppModule module,
      Provider<App> appProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new AppModule_ProvideGeoManagerFactory(module, appProvider, dataRepositoryProvider, geofencingClientProvider, fusedLocationClientProvider, sessionManagerProvider, eldatorServiceProvider, deviceIdManagerProvider);
  }

  /**
   * The arguments go to provideGeoManager by position. All seven parameter types differ, so an
   * order that does not match its signature fails to compile rather than silently swapping values.
   */
  public static GeoManager proxyProvideGeoManager(AppModule instance, App app,
      DataRepository dataRepository, GeofencingClient geofencingClient,
      FusedLocationProviderClient fusedLocationClient, SessionManager sessionManager,
      EldatorService eldatorService, DeviceIdManager deviceIdManager) {
    return Preconditions.checkNotNull(instance.provideGeoManager(app, dataRepository, geofencingClient, fusedLocationClient, sessionManager, eldatorService, deviceIdManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
