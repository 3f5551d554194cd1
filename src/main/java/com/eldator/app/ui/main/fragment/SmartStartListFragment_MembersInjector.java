/*
 * Injects a SmartStartListFragment after construction. injectMembers first passes the
 * child-fragment dispatcher to the DaggerFragment base, then stores a ViewModelProvider.Factory in
 * the fragment's own field. The two providers are only held by this object and are asked afresh on
 * every injection.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SmartStartListFragment_MembersInjector implements MembersInjector<SmartStartListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SmartStartListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SmartStartListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SmartStartListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SmartStartListFragment instance) {
    // The base-class field is filled first, then the subclass field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SmartStartListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check. The fragment's viewModelFactory field must remain
    // reachable from this package for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
