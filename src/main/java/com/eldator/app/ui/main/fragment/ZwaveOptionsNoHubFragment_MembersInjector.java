/*
 * Injects a ZwaveOptionsNoHubFragment with one value: the child-fragment dispatcher used by its
 * DaggerFragment base. This fragment receives no view model factory.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ZwaveOptionsNoHubFragment_MembersInjector implements MembersInjector<ZwaveOptionsNoHubFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ZwaveOptionsNoHubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ZwaveOptionsNoHubFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ZwaveOptionsNoHubFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ZwaveOptionsNoHubFragment instance) {
    // Each injection asks the provider once and writes only the inherited field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
