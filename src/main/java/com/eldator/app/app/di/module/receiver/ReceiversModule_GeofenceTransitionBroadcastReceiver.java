/*
 * Adds GeofenceTransitionBroadcastReceiver to the broadcast-receiver injector map: the receiver
 * class is the key and the nested subcomponent's builder is the value, so each injection builds a
 * new subcomponent seeded with that receiver and backed by the installing component's bindings.
 */
package com.eldator.app.app.di.module.receiver;

import android.content.BroadcastReceiver;

import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module;
 * without it the Builder below would have no binding.
 */
@dagger.Module(
    subcomponents = ReceiversModule_GeofenceTransitionBroadcastReceiver.GeofenceTransitionBroadcastReceiverSubcomponent.class
)
public abstract class ReceiversModule_GeofenceTransitionBroadcastReceiver {
  private ReceiversModule_GeofenceTransitionBroadcastReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(GeofenceTransitionBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      GeofenceTransitionBroadcastReceiverSubcomponent.Builder builder);

  /**
   * No modules of its own, so GeofenceTransitionBroadcastReceiver receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface GeofenceTransitionBroadcastReceiverSubcomponent extends AndroidInjector<GeofenceTransitionBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeofenceTransitionBroadcastReceiver> {}
  }
}
