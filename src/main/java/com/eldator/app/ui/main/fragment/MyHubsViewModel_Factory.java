/*
 * Builds MyHubsViewModel objects from seven providers, one per constructor argument. get hands the
 * held providers to provideInstance, which resolves each one and calls the constructor, so every
 * call yields a new view model. create is another way to build the factory, and newMyHubsViewModel
 * skips providers for callers that already hold the objects. Nothing is cached here; whether the
 * view models share a session, repository or service depends on what the providers return.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.manager.DNIsManager;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHubsViewModel_Factory implements Factory<MyHubsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DNIsManager> dnIsManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Stores the providers without resolving them, so nothing is built until get runs and a null
   * provider only fails there.
   */
  public MyHubsViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.dnIsManagerProvider = dnIsManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Holds no reference to what it returns; keeping one view model across calls is the caller's
   * job.
   */
  @Override
  public MyHubsViewModel get() {
    return provideInstance(
        sessionManagerProvider,
        geoManagerProvider,
        hubsManagerProvider,
        dnIsManagerProvider,
        deviceIdManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so sessionManagerProvider is resolved first and
   * dataRepositoryProvider last; if, say, the third provider throws, the first two values are
   * already fetched but no view model is built. The positional order must match the
   * MyHubsViewModel constructor.
   */
  public static MyHubsViewModel provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MyHubsViewModel(
        sessionManagerProvider.get(),
        geoManagerProvider.get(),
        hubsManagerProvider.get(),
        dnIsManagerProvider.get(),
        deviceIdManagerProvider.get(),
        eldatorServiceProvider.get(),
        dataRepositoryProvider.get());
  }

  /**
   * Same result as the public constructor; it resolves nothing.
   */
  public static MyHubsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnIsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MyHubsViewModel_Factory(
        sessionManagerProvider,
        geoManagerProvider,
        hubsManagerProvider,
        dnIsManagerProvider,
        deviceIdManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider);
  }

  /**
   * Passes already resolved objects straight to the constructor in the same order as
   * provideInstance.
   */
  public static MyHubsViewModel newMyHubsViewModel(
      SessionManager sessionManager,
      GeoManager geoManager,
      HubsManager hubsManager,
      DNIsManager dnIsManager,
      DeviceIdManager deviceIdManager,
      EldatorService eldatorService,
      DataRepository dataRepository) {
    return new MyHubsViewModel(sessionManager, geoManager, hubsManager, dnIsManager, deviceIdManager, eldatorService, dataRepository);
  }
}
