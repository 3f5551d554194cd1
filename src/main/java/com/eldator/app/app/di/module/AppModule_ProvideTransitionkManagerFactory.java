/*
 * Creates TransitionManager objects by calling AppModule.provideTransitionkManager with the App
 * and a GeoManager. get() passes its module and two providers to provideInstance, which resolves
 * App and then GeoManager. It forwards them to proxyProvideTransitionkManager, the only place the
 * module is called and its result checked for null. Each get() asks the module anew.
 */
package com.eldator.app.app.di.module;

import com.eldator.app.app.App;
import com.eldator.app.app.manager.geofence.GeoManager;
import com.eldator.app.app.manager.transition.TransitionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTransitionkManagerFactory
    implements Factory<TransitionManager> {
  private final AppModule module;

  /**
   * Resolved on each get(), not at construction.
   */
  private final Provider<App> appProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public AppModule_ProvideTransitionkManagerFactory(
      AppModule module,
      Provider<App> appProvider,
      Provider<GeoManager> geoManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  @Override
  public TransitionManager get() {
    return provideInstance(module, appProvider, geoManagerProvider);
  }

  public static TransitionManager provideInstance(
      AppModule module,
      Provider<App> appProvider,
      Provider<GeoManager> geoManagerProvider) {
    return proxyProvideTransitionkManager(
        module, appProvider.get(), geoManagerProvider.get());
  }

  public static AppModule_ProvideTransitionkManagerFactory create(
      AppModule module,
      Provider<App> appProvider,
      Provider<GeoManager> geoManagerProvider) {
    return new AppModule_ProvideTransitionkManagerFactory(
        module, appProvider, geoManagerProvider);
  }

  public static TransitionManager proxyProvideTransitionkManager(AppModule instance, App app,
      GeoManager geoManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTransitionkManager(app, geoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
