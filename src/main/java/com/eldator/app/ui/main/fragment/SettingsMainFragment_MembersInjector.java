/*
 * Injects a SettingsMainFragment once it exists: the child-fragment injector is resolved and given
 * to the DaggerFragment helper, after which the resolved view-model factory is written into
 * viewModelFactory.
 */
package com.eldator.app.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsMainFragment_MembersInjector implements MembersInjector<SettingsMainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the two providers unresolved; each injectMembers call resolves them again.
   */
  public SettingsMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static route to the same injector as the constructor, with no resolution done here.
   */
  public static MembersInjector<SettingsMainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsMainFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsMainFragment instance) {
    // Injection stops here without setting viewModelFactory if this provider throws.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets callers that already hold a factory set the field without a provider; viewModelFactory
   * must be accessible from this package.
   */
  public static void injectViewModelFactory(
      SettingsMainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
