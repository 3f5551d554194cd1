/*
 * Completes a NativeDashboardFragment after it is constructed by writing two dependencies into it.
 * injectMembers first hands the child-fragment injector to the DaggerFragment helper, then sets
 * viewModelFactory, each value freshly requested from its provider on that call.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NativeDashboardFragment_MembersInjector implements MembersInjector<NativeDashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps providers rather than values, so the same injector can serve many fragment instances.
   */
  public NativeDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NativeDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NativeDashboardFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NativeDashboardFragment instance) {
    // Order matters only for failure: a throwing child-injector provider leaves viewModelFactory
    // untouched.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write for callers that already hold a factory; the field must be reachable from
   * this package.
   */
  public static void injectViewModelFactory(
      NativeDashboardFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
