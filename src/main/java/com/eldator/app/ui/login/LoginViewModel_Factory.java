/*
 * Creates LoginViewModel instances from six providers covering session, data repository, hubs,
 * DNIs, geofencing and the App object. The factory stores only providers. get hands them to
 * provideInstance, which resolves all six and calls the constructor, so every get produces a new
 * view model. create mirrors the constructor as a static entry point, and newLoginViewModel builds
 * from objects the caller has already resolved.
 */
package com.eldator.app.ui.login;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.DNIsManager;
import com.eldator.app.app.manager.HubsManager;
import com.eldator.app.app.manager.SessionManager;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.model.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<HubsManager> hubsManagerProvider;

  private final Provider<DNIsManager> dnisManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  private final Provider<App> appProvider;

  /**
   * The six providers come in a fixed order that create, provideInstance and newLoginViewModel
   * repeat, so adding a dependency means changing these signatures in step.
   */
  public LoginViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnisManagerProvider, Provider<GeoManager> geoManagerProvider,
      Provider<App> appProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.hubsManagerProvider = hubsManagerProvider;
    this.dnisManagerProvider = dnisManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(sessionManagerProvider, dataRepositoryProvider, hubsManagerProvider, dnisManagerProvider, geoManagerProvider, appProvider);
  }

  public static LoginViewModel provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnisManagerProvider, Provider<GeoManager> geoManagerProvider,
      Provider<App> appProvider) {
    // The six get calls run left to right before the constructor executes, so dependencies are
    // obtained in the order session, repository, hubs, DNIs, geo, app. An exception from any
    // provider stops the rest.
    return new LoginViewModel(sessionManagerProvider.get(), dataRepositoryProvider.get(), hubsManagerProvider.get(), dnisManagerProvider.get(), geoManagerProvider.get(), appProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<HubsManager> hubsManagerProvider,
      Provider<DNIsManager> dnisManagerProvider, Provider<GeoManager> geoManagerProvider,
      Provider<App> appProvider) {
    return new LoginViewModel_Factory(sessionManagerProvider, dataRepositoryProvider, hubsManagerProvider, dnisManagerProvider, geoManagerProvider, appProvider);
  }

  public static LoginViewModel newLoginViewModel(SessionManager sessionManager,
      DataRepository dataRepository, HubsManager hubsManager, DNIsManager dnisManager,
      GeoManager geoManager, App app) {
    // Uses the caller's instances as given, with no provider involved.
    return new LoginViewModel(sessionManager, dataRepository, hubsManager, dnisManager, geoManager, app);
  }
}
