/*
 * Adds GeofenceTransitionsJobIntentService to the service injector map: its class is the key and
 * the nested subcomponent's builder is the value, which builds one subcomponent per injected
 * service from the installing component's bindings.
 */
package com.eldator.app.app.di.module.service;

import android.app.Service;

import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_GeofenceTransitionsIntentService.GeofenceTransitionsJobIntentServiceSubcomponent.class
)
public abstract class ServicesModule_GeofenceTransitionsIntentService {
  private ServicesModule_GeofenceTransitionsIntentService() {}

  /**
   * Installing a second module with this same ServiceKey in one component makes Dagger report a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ServiceKey(GeofenceTransitionsJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      GeofenceTransitionsJobIntentServiceSubcomponent.Builder builder);

  /**
   * No modules of its own, so GeofenceTransitionsJobIntentService receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface GeofenceTransitionsJobIntentServiceSubcomponent extends AndroidInjector<GeofenceTransitionsJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeofenceTransitionsJobIntentService> {}
  }
}
