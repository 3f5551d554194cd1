/*
 * Registers BootReceiver for injection: the broadcast-receiver injector map gets an entry keyed by
 * the BootReceiver class, and its value is this file's subcomponent builder.
 */
package com.eldator.app.app.di.module.receiver;

import android.content.BroadcastReceiver;

import com.eldator.app.app.BootReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiversModule_BootReceiver.BootReceiverSubcomponent.class
)
public abstract class ReceiversModule_BootReceiver {
  private ReceiversModule_BootReceiver() {}

  /**
   * This uses the receiver map key and a Factory of BroadcastReceiver, so the entry lands in the
   * receiver map, not in the fragment or service maps.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(BootReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      BootReceiverSubcomponent.Builder builder);

  /**
   * No modules of its own, so BootReceiver receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BootReceiver> {}
  }
}
