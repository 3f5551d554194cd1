/*
 * Creates NativeDashboardViewModel objects from seven providers. get forwards the stored providers
 * to provideInstance, which calls get on each and passes the results to the constructor, giving a
 * new view model per call. create builds the factory itself, and newNativeDashboardViewModel takes
 * resolved objects for code that skips providers. No instance is cached, so sharing of the
 * session, network, repository or service objects between view models depends entirely on what
 * each provider returns.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeDashboardViewModel_Factory implements Factory<NativeDashboardViewModel> {
  /**
   * Field order follows this constructor: deviceIdManager comes before hubsManager and a network
   * manager replaces the DNIs manager, unlike the MyHubs factory, so the two argument lists are
   * not interchangeable.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Only stores references; no provider is resolved until get is called.
   */
  public NativeDashboardViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * The factory keeps nothing it builds, so repeated calls give distinct view models.
   */
  @Override
  public NativeDashboardViewModel get() {
    return provideInstance(
        sessionManagerProvider,
        geoManagerProvider,
        deviceIdManagerProvider,
        hubsManagerProvider,
        networkManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the session manager is fetched first and the
   * data repository last; a provider that throws midway, for example networkManagerProvider as the
   * fifth, stops construction after four values were already fetched.
   */
  public static NativeDashboardViewModel provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new NativeDashboardViewModel(
        sessionManagerProvider.get(),
        geoManagerProvider.get(),
        deviceIdManagerProvider.get(),
        hubsManagerProvider.get(),
        networkManagerProvider.get(),
        eldatorServiceProvider.get(),
        dataRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; static so callers need no instance to obtain a factory.
   */
  public static NativeDashboardViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new NativeDashboardViewModel_Factory(
        sessionManagerProvider,
        geoManagerProvider,
        deviceIdManagerProvider,
        hubsManagerProvider,
        networkManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider);
  }

  /**
   * Accepts ready objects in constructor order and builds one view model without touching any
   * provider.
   */
  public static NativeDashboardViewModel newNativeDashboardViewModel(
      SessionManager sessionManager,
      GeoManager geoManager,
      DeviceIdManager deviceIdManager,
      HubsManager hubsManager,
      NetworkManager networkManager,
      EldatorService eldatorService,
      DataRepository dataRepository) {
    return new NativeDashboardViewModel(sessionManager, geoManager, deviceIdManager, hubsManager, networkManager, eldatorService, dataRepository);
  }
}
