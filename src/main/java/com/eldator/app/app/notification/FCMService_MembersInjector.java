/*
 * Fills four fields of an FCMService from Dagger providers: a DeviceIdManager, an EldatorService,
 * a SessionManager and a GeoManager. create stores the providers, and injectMembers resolves them
 * one at a time in that order. Each result is written straight into the matching field of the
 * given service through a static setter. The setters only assign and do no null check, so a null
 * from a provider ends up in the field.
 */
package com.eldator.app.app.notification;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.service.EldatorService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public FCMService_MembersInjector(Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GeoManager> geoManagerProvider) {
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GeoManager> geoManagerProvider) {
    return new FCMService_MembersInjector(deviceIdManagerProvider, eldatorServiceProvider, sessionManagerProvider, geoManagerProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    injectDeviceIdManager(instance, deviceIdManagerProvider.get());
    injectEldatorService(instance, eldatorServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
  }

  public static void injectDeviceIdManager(FCMService instance, DeviceIdManager deviceIdManager) {
    instance.deviceIdManager = deviceIdManager;
  }

  public static void injectEldatorService(FCMService instance, EldatorService eldatorService) {
    instance.eldatorService = eldatorService;
  }

  public static void injectSessionManager(FCMService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGeoManager(FCMService instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }
}
