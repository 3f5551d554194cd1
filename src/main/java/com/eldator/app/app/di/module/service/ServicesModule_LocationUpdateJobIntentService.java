/*
 * Registers LocationUpdateJobIntentService for injection by binding this file's subcomponent
 * builder into the service injector map under the service's class; a new subcomponent is built for
 * each service instance injected.
 */
package com.eldator.app.app.di.module.service;

import android.app.Service;

import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_LocationUpdateJobIntentService.LocationUpdateJobIntentServiceSubcomponent.class
)
public abstract class ServicesModule_LocationUpdateJobIntentService {
  private ServicesModule_LocationUpdateJobIntentService() {}

  @Binds
  @IntoMap
  @ServiceKey(LocationUpdateJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      LocationUpdateJobIntentServiceSubcomponent.Builder builder);

  /**
   * No modules of its own, so LocationUpdateJobIntentService receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface LocationUpdateJobIntentServiceSubcomponent extends AndroidInjector<LocationUpdateJobIntentService> {
    /**
     * Inheriting AndroidInjector.Builder supplies create(instance), which seeds the service and
     * then builds, and it makes the builder usable as the map's factory type.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationUpdateJobIntentService> {}
  }
}
