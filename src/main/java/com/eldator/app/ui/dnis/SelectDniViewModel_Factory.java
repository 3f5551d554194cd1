/*
 * Builds SelectDniViewModel instances for dependency injection from a DNIsManager provider that is
 * resolved only when a view model is requested. create and get serve the injection graph, while
 * newSelectDniViewModel takes a DNIsManager the caller already holds.
 */
package com.eldator.app.ui.dnis;

import com.eldator.app.app.manager.DNIsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDniViewModel_Factory implements Factory<SelectDniViewModel> {
  private final Provider<DNIsManager> dnisManagerProvider;

  public SelectDniViewModel_Factory(Provider<DNIsManager> dnisManagerProvider) {
    this.dnisManagerProvider = dnisManagerProvider;
  }

  @Override
  public SelectDniViewModel get() {
    // Delegates to provideInstance, so every call queries the provider again and returns a new
    // view model.
    return provideInstance(dnisManagerProvider);
  }

  public static SelectDniViewModel provideInstance(
      Provider<DNIsManager> dnisManagerProvider) {
    return new SelectDniViewModel(dnisManagerProvider.get());
  }

  public static SelectDniViewModel_Factory create(Provider<DNIsManager> dnisManagerProvider) {
    return new SelectDniViewModel_Factory(dnisManagerProvider);
  }

  public static SelectDniViewModel newSelectDniViewModel(DNIsManager dnisManager) {
    return new SelectDniViewModel(dnisManager);
  }
}
