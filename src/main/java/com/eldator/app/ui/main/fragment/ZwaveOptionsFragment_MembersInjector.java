/*
 * Injects a ZwaveOptionsFragment with a single value, the child-fragment dispatcher for its
 * inherited DaggerFragment field. No view model factory is involved.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ZwaveOptionsFragment_MembersInjector implements MembersInjector<ZwaveOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ZwaveOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ZwaveOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ZwaveOptionsFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ZwaveOptionsFragment instance) {
    // The provider is asked on every call, and the result is stored in the base-class field only.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
