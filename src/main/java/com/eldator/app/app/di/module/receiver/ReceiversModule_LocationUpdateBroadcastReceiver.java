/*
 * Registers LocationUpdateBroadcastReceiver for member injection by filing this file's
 * subcomponent builder under the receiver's class in the broadcast-receiver injector map; each
 * injected receiver gets its own subcomponent built from that builder.
 */
package com.eldator.app.app.di.module.receiver;

import android.content.BroadcastReceiver;

import com.eldator.app.app.manager.geofence.LocationUpdateBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiversModule_LocationUpdateBroadcastReceiver.LocationUpdateBroadcastReceiverSubcomponent.class
)
public abstract class ReceiversModule_LocationUpdateBroadcastReceiver {
  /**
   * Never instantiated; every member is abstract.
   */
  private ReceiversModule_LocationUpdateBroadcastReceiver() {}

  /**
   * The binding is an alias with no body; Dagger needs the Builder to be assignable to
   * AndroidInjector.Factory, which its superclass provides.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(LocationUpdateBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      LocationUpdateBroadcastReceiverSubcomponent.Builder builder);

  /**
   * No modules of its own, so LocationUpdateBroadcastReceiver receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface LocationUpdateBroadcastReceiverSubcomponent extends AndroidInjector<LocationUpdateBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationUpdateBroadcastReceiver> {}
  }
}
