/*
 * Creates TransitionManager objects for Dagger, passing a Context and a GeoManager taken from
 * providers to the constructor. get forwards to provideInstance, which resolves both providers on
 * each call, so each get yields a new TransitionManager. newTransitionManager does the same
 * construction from values already in hand.
 */
package com.eldator.app.app.manager.transition;

import android.content.Context;

import com.eldator.app.app.manager.geofence.GeoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionManager_Factory implements Factory<TransitionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public TransitionManager_Factory(Provider<Context> contextProvider,
      Provider<GeoManager> geoManagerProvider) {
    this.contextProvider = contextProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  @Override
  public TransitionManager get() {
    return provideInstance(contextProvider, geoManagerProvider);
  }

  public static TransitionManager provideInstance(Provider<Context> contextProvider,
      Provider<GeoManager> geoManagerProvider) {
    // If either provider throws, no TransitionManager is built.
    return new TransitionManager(contextProvider.get(), geoManagerProvider.get());
  }

  public static TransitionManager_Factory create(Provider<Context> contextProvider,
      Provider<GeoManager> geoManagerProvider) {
    return new TransitionManager_Factory(contextProvider, geoManagerProvider);
  }

  public static TransitionManager newTransitionManager(Context context, GeoManager geoManager) {
    return new TransitionManager(context, geoManager);
  }
}
