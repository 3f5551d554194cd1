/*
 * Creates OfflineBrowserViewModel instances, which need no dependencies. The factory keeps no
 * state, so create returns the one shared INSTANCE, while get and both static methods construct a
 * new view model each time.
 */
package com.eldator.app.ui.offline;

import dagger.internal.Factory;

public final class OfflineBrowserViewModel_Factory implements Factory<OfflineBrowserViewModel> {
  private static final OfflineBrowserViewModel_Factory INSTANCE = new OfflineBrowserViewModel_Factory();

  @Override
  public OfflineBrowserViewModel get() {
    return provideInstance();
  }

  public static OfflineBrowserViewModel provideInstance() {
    return new OfflineBrowserViewModel();
  }

  public static OfflineBrowserViewModel_Factory create() {
    return INSTANCE;
  }

  public static OfflineBrowserViewModel newOfflineBrowserViewModel() {
    return new OfflineBrowserViewModel();
  }
}
