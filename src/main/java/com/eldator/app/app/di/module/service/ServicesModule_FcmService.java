/*
 * Registers FCMService in the service injector map under its class, with this file's subcomponent
 * builder as the value that creates a subcomponent to inject each service instance.
 */
package com.eldator.app.app.di.module.service;

import android.app.Service;

import com.eldator.app.app.notification.FCMService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_FcmService.FCMServiceSubcomponent.class
)
public abstract class ServicesModule_FcmService {
  private ServicesModule_FcmService() {}

  /**
   * The service map key keeps this entry out of the fragment and receiver maps; its value type is
   * a Factory of some Service.
   */
  @Binds
  @IntoMap
  @ServiceKey(FCMService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      FCMServiceSubcomponent.Builder builder);

  /**
   * No modules of its own, so FCMService receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface FCMServiceSubcomponent extends AndroidInjector<FCMService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FCMService> {}
  }
}
