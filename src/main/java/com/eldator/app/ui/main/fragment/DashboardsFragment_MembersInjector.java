/*
 * Fills in the two dependencies of a DashboardsFragment after it is created. injectMembers
 * resolves each provider once per call. It first hands the child-fragment injector to
 * DaggerFragment_MembersInjector, then stores the view-model factory through the static
 * injectViewModelFactory helper.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DashboardsFragment_MembersInjector implements MembersInjector<DashboardsFragment> {
  /**
   * Resolved on each injectMembers call, so whether separate fragments get one shared injector is
   * decided by this provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardsFragment instance) {
    // Runs before the factory assignment. An exception here leaves the fragment without a
    // viewModelFactory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no checks, so a null factory is stored as null. The field must remain
   * reachable from this package.
   */
  public static void injectViewModelFactory(DashboardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
