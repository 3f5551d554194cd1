/*
 * Completes a SocialMediaFragment once it exists. The child-fragment dispatcher goes to the
 * inherited DaggerFragment field, then a ViewModelProvider.Factory goes to the fragment's own
 * field. Both come from providers stored at construction and asked each time injectMembers runs.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SocialMediaFragment_MembersInjector implements MembersInjector<SocialMediaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialMediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialMediaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SocialMediaFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialMediaFragment instance) {
    // The superclass injection runs before the fragment's own field is set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialMediaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write without a null check. The fragment's viewModelFactory must stay visible
    // to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
