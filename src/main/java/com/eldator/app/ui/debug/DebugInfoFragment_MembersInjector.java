/*
 * Injects DebugInfoFragment's dependencies. injectMembers sets the child fragment injector through
 * the DaggerFragment helper, then stores the view model factory in the fragment's viewModelFactory
 * field. Both providers are read only when injection runs, so the component must bind both types
 * before the fragment is injected.
 */
package com.eldator.app.ui.debug;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DebugInfoFragment_MembersInjector implements MembersInjector<DebugInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DebugInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DebugInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DebugInfoFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DebugInfoFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment's own field is assigned after the base-type injection has finished.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment, so viewModelFactory must remain accessible from this package, and a
   * null value is stored as is.
   */
  public static void injectViewModelFactory(DebugInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
