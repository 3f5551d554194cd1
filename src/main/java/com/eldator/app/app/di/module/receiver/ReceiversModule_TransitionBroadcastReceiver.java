/*
 * Contributes the injector for TransitionBroadcastReceiver: the receiver map gets an entry keyed
 * by this class, and its value, the nested subcomponent builder, builds a subcomponent around each
 * receiver instance to inject its members.
 */
package com.eldator.app.app.di.module.receiver;

import android.content.BroadcastReceiver;

import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiversModule_TransitionBroadcastReceiver.TransitionBroadcastReceiverSubcomponent.class
)
public abstract class ReceiversModule_TransitionBroadcastReceiver {
  /**
   * Never instantiated; every member is abstract.
   */
  private ReceiversModule_TransitionBroadcastReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(TransitionBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      TransitionBroadcastReceiverSubcomponent.Builder builder);

  /**
   * No modules of its own, so TransitionBroadcastReceiver receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface TransitionBroadcastReceiverSubcomponent extends AndroidInjector<TransitionBroadcastReceiver> {
    /**
     * The inherited create(instance) calls seedInstance and then build, which puts the receiver
     * into the subcomponent as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransitionBroadcastReceiver> {}
  }
}
