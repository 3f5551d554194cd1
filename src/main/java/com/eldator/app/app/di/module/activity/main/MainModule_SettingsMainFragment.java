/*
 * Adds SettingsMainFragment to the fragment-injector map: the class key points at this module's
 * subcomponent builder, and that subcomponent inherits its bindings from the component that
 * installs the module.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SettingsMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.class
)
public abstract class MainModule_SettingsMainFragment {
  private MainModule_SettingsMainFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsMainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsMainFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SettingsMainFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface SettingsMainFragmentSubcomponent extends AndroidInjector<SettingsMainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsMainFragment> {}
  }
}
