/*
 * Sets the GeoManager, HubsManager and SessionManager fields of an already created BootReceiver
 * from three providers. The constructor or create only stores the providers. injectMembers then
 * takes one value from each provider, in a fixed order, and hands it to the matching static inject
 * method, which writes the field directly. The static inject methods can also be called on their
 * own to set just one field.
 */
package com.eldator.app.app;

import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BootReceiver_MembersInjector(Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BootReceiver_MembersInjector(geoManagerProvider, hubsManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The three providers are queried once per injectMembers call, geo manager first and session
    // manager last. Whether a receiver gets a shared object or a new one depends on how each
    // provider is bound.
    injectGeoManager(instance, geoManagerProvider.get());
    injectHubsManager(instance, hubsManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectGeoManager(BootReceiver instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectHubsManager(BootReceiver instance, HubsManager hubsManager) {
    instance.hubsManager = hubsManager;
  }

  public static void injectSessionManager(BootReceiver instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
