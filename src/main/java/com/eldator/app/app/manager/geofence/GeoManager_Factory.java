/*
 * Builds GeoManager objects for Dagger from seven providers: the Play Services fused location and
 * geofencing clients, an Android Context, the data repository, SessionManager, the service and
 * DeviceIdManager. The factory keeps the providers, and get() hands them to provideInstance. That
 * method resolves each provider and calls the seven-argument GeoManager constructor. GeoManager
 * takes a SessionManager and a DeviceIdManager, and DNIsManager in turn takes a GeoManager, so
 * both of those must be obtainable before a GeoManager, and hence a DNIsManager, can be built.
 */
package com.eldator.app.app.manager.geofence;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoManager_Factory implements Factory<GeoManager> {
  /**
   * The two Play Services clients arrive through providers, so this class never builds them from
   * the Context itself.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<GeofencingClient> geofencingClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  /**
   * No provider is called or checked here. A null one surfaces as a NullPointerException on the
   * first get().
   */
  public GeoManager_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<GeofencingClient> geofencingClientProvider, Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.geofencingClientProvider = geofencingClientProvider;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public GeoManager get() {
    return provideInstance(fusedLocationClientProvider, geofencingClientProvider, contextProvider, dataRepositoryProvider, sessionManagerProvider, eldatorServiceProvider, deviceIdManagerProvider);
  }

  public static GeoManager provideInstance(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<GeofencingClient> geofencingClientProvider, Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    // Providers are resolved left to right, location client first and DeviceIdManager last, once
    // per get() call. The GeoManager is always a new object, while its dependencies may be shared
    // depending on how each provider is bound.
    return new GeoManager(fusedLocationClientProvider.get(), geofencingClientProvider.get(), contextProvider.get(), dataRepositoryProvider.get(), sessionManagerProvider.get(), eldatorServiceProvider.get(), deviceIdManagerProvider.get());
  }

  public static GeoManager_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<GeofencingClient> geofencingClientProvider, Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new GeoManager_Factory(fusedLocationClientProvider, geofencingClientProvider, contextProvider, dataRepositoryProvider, sessionManagerProvider, eldatorServiceProvider, deviceIdManagerProvider);
  }

  /**
   * Each parameter has a distinct type, so passing the dependencies in the wrong order fails to
   * compile instead of handing GeoManager the wrong object.
   */
  public static GeoManager newGeoManager(FusedLocationProviderClient fusedLocationClient,
      GeofencingClient geofencingClient, Context context, DataRepository dataRepository,
      SessionManager sessionManager, EldatorService eldatorService,
      DeviceIdManager deviceIdManager) {
    return new GeoManager(fusedLocationClient, geofencingClient, context, dataRepository, sessionManager, eldatorService, deviceIdManager);
  }
}
