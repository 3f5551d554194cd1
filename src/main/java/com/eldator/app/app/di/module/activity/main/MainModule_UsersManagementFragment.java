/*
 * Registers UsersManagementFragment for member injection: its class maps to this module's
 * subcomponent builder, which creates a subcomponent holding the fragment and draws every other
 * binding from the component that installs this module.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.UsersManagementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_UsersManagementFragment.UsersManagementFragmentSubcomponent.class
)
public abstract class MainModule_UsersManagementFragment {
  private MainModule_UsersManagementFragment() {}

  /**
   * The wildcard return type lets factories for different fragment classes share one map value
   * type, a Factory of some Fragment subtype.
   */
  @Binds
  @IntoMap
  @FragmentKey(UsersManagementFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UsersManagementFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so UsersManagementFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface UsersManagementFragmentSubcomponent extends AndroidInjector<UsersManagementFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsersManagementFragment> {}
  }
}
