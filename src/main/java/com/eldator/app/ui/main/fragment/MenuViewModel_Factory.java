/*
 * Builds MenuViewModel objects from seven providers: session, geo, device-id, hubs, network, the
 * Eldator service and the data repository. get() forwards the stored providers to provideInstance,
 * which resolves every one and calls the constructor, so each get() returns a new view model.
 * create wraps providers into a factory, and newMenuViewModel builds from dependencies that are
 * already resolved. The same seven-item order runs through the constructor, provideInstance,
 * create and newMenuViewModel, so a change to the view model's constructor signature must be
 * matched in all four.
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

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Each field is read only inside get(), which resolves all seven again on every call rather than
   * caching them.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EldatorService> eldatorServiceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public MenuViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider, Provider<HubsManager> hubsManagerProvider,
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

  @Override
  public MenuViewModel get() {
    // Passes the providers themselves, not their values, so nothing is resolved until
    // provideInstance runs.
    return provideInstance(sessionManagerProvider, geoManagerProvider, deviceIdManagerProvider, hubsManagerProvider, networkManagerProvider, eldatorServiceProvider, dataRepositoryProvider);
  }

  public static MenuViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Java evaluates these seven get() calls left to right, session first and repository last. If,
    // say, the fourth (hubs) throws, network, service and repository are never requested and no
    // view model is made.
    return new MenuViewModel(sessionManagerProvider.get(), geoManagerProvider.get(), deviceIdManagerProvider.get(), hubsManagerProvider.get(), networkManagerProvider.get(), eldatorServiceProvider.get(), dataRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<GeoManager> geoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EldatorService> eldatorServiceProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MenuViewModel_Factory(sessionManagerProvider, geoManagerProvider, deviceIdManagerProvider, hubsManagerProvider, networkManagerProvider, eldatorServiceProvider, dataRepositoryProvider);
  }

  /**
   * Builds directly with no providers. All seven parameter types are distinct, so passing two of
   * them in swapped positions fails to compile instead of wiring the wrong dependency.
   */
  public static MenuViewModel newMenuViewModel(SessionManager sessionManager,
      GeoManager geoManager, DeviceIdManager deviceIdManager, HubsManager hubsManager,
      NetworkManager networkManager, EldatorService eldatorService, DataRepository dataRepository) {
    return new MenuViewModel(sessionManager, geoManager, deviceIdManager, hubsManager, networkManager, eldatorService, dataRepository);
  }
}
