/*
 * Contributes the injector for NetworkSchedulerService: the service injector map gets the service
 * class as key and this module's subcomponent builder as value, which creates a subcomponent per
 * injected service.
 */
package com.eldator.app.app.di.module.service;

import android.app.Service;

import com.eldator.app.app.manager.network.NetworkSchedulerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the installing component, so it resolves the service's
 * dependencies from that component's bindings.
 */
@dagger.Module(
    subcomponents = ServicesModule_NetworkSchedulerService.NetworkSchedulerServiceSubcomponent.class
)
public abstract class ServicesModule_NetworkSchedulerService {
  private ServicesModule_NetworkSchedulerService() {}

  @Binds
  @IntoMap
  @ServiceKey(NetworkSchedulerService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      NetworkSchedulerServiceSubcomponent.Builder builder);

  /**
   * No modules of its own, so NetworkSchedulerService receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface NetworkSchedulerServiceSubcomponent extends AndroidInjector<NetworkSchedulerService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkSchedulerService> {}
  }
}
