/*
 * Hands a TransitionManager to a TransitionBroadcastReceiver's transitionManager field, either
 * through injectMembers, which fetches from the provider on every call, or through the static
 * injectTransitionManager with a value the caller already has.
 */
package com.eldator.app.app.manager.transition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionBroadcastReceiver_MembersInjector implements MembersInjector<TransitionBroadcastReceiver> {
  private final Provider<TransitionManager> transitionManagerProvider;

  public TransitionBroadcastReceiver_MembersInjector(
      Provider<TransitionManager> transitionManagerProvider) {
    this.transitionManagerProvider = transitionManagerProvider;
  }

  public static MembersInjector<TransitionBroadcastReceiver> create(
      Provider<TransitionManager> transitionManagerProvider) {
    return new TransitionBroadcastReceiver_MembersInjector(transitionManagerProvider);
  }

  @Override
  public void injectMembers(TransitionBroadcastReceiver instance) {
    // A fresh get() per injection; the provider's scope decides whether receivers share one
    // manager.
    injectTransitionManager(instance, transitionManagerProvider.get());
  }

  public static void injectTransitionManager(TransitionBroadcastReceiver instance,
      TransitionManager transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
