/*
 * Makes ConnectivityReceiver injectable: its class keys an entry in the broadcast-receiver
 * injector map, and the value, this file's subcomponent builder, creates a subcomponent for each
 * receiver instance it is asked to inject.
 */
package com.eldator.app.app.di.module.receiver;

import android.content.BroadcastReceiver;

import com.eldator.app.app.manager.network.ConnectivityReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiversModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.class
)
public abstract class ReceiversModule_ConnectivityReceiver {
  private ReceiversModule_ConnectivityReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(ConnectivityReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      ConnectivityReceiverSubcomponent.Builder builder);

  /**
   * No modules of its own, so ConnectivityReceiver receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface ConnectivityReceiverSubcomponent extends AndroidInjector<ConnectivityReceiver> {
    /**
     * create(instance) seeds the receiver and then builds, so the receiver itself is a binding
     * inside the new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConnectivityReceiver> {}
  }
}
