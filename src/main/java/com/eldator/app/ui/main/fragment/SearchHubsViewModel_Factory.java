/*
 * Builds SearchHubsViewModel objects from eight providers, including one for the App object. get
 * forwards the providers to provideInstance, which resolves each and passes the results to the
 * constructor, so every get yields a fresh view model. create builds the factory statically, and
 * newSearchHubsViewModel constructs directly from resolved objects. No instance is cached, so any
 * sharing of managers, service, repository or App between view models comes from the providers.
 */
package com.eldator.app.ui.main.fragment;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.DeviceIdManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.network.NetworkManager;
import com.eldator.app.app.service.EldatorService;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHubsViewModel_Factory implements Factory<SearchHubsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Supplies the App object as the last constructor argument; resolved like the others, once per
   * get.
   */
  private final Provider<App> appProvider;

  /**
   * Stores providers unresolved; nothing is built or checked until get.
   */
  public SearchHubsViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<App> appProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.eldatorServiceProvider = eldatorServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appProvider = appProvider;
  }

  /**
   * No reference to the result is kept, so two calls return two distinct view models.
   */
  @Override
  public SearchHubsViewModel get() {
    return provideInstance(
        sessionManagerProvider,
        geoManagerProvider,
        hubsManagerProvider,
        deviceIdManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider,
        networkManagerProvider,
        appProvider);
  }

  /**
   * Arguments are evaluated left to right: sessionManagerProvider first, appProvider eighth and
   * last. If the sixth, dataRepositoryProvider, throws, five values were fetched and no view model
   * is created. Order must match the SearchHubsViewModel constructor, which takes the hubs manager
   * before the device-id manager.
   */
  public static SearchHubsViewModel provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<App> appProvider) {
    return new SearchHubsViewModel(
        sessionManagerProvider.get(),
        geoManagerProvider.get(),
        hubsManagerProvider.get(),
        deviceIdManagerProvider.get(),
        eldatorServiceProvider.get(),
        dataRepositoryProvider.get(),
        networkManagerProvider.get(),
        appProvider.get());
  }

  /**
   * Same factory as the public constructor, offered as a static entry point; resolves nothing.
   */
  public static SearchHubsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<HubsManager> hubsManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<App> appProvider) {
    return new SearchHubsViewModel_Factory(
        sessionManagerProvider,
        geoManagerProvider,
        hubsManagerProvider,
        deviceIdManagerProvider,
        eldatorServiceProvider,
        dataRepositoryProvider,
        networkManagerProvider,
        appProvider);
  }

  /**
   * Builds one view model from ready objects in constructor order, without any provider.
   */
  public static SearchHubsViewModel newSearchHubsViewModel(
      SessionManager sessionManager,
      GeoManager geoManager,
      HubsManager hubsManager,
      DeviceIdManager deviceIdManager,
      EldatorService eldatorService,
      DataRepository dataRepository,
      NetworkManager networkManager,
      App app) {
    return new SearchHubsViewModel(sessionManager, geoManager, hubsManager, deviceIdManager, eldatorService, dataRepository, networkManager, app);
  }
}
