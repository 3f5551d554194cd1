/*
 * Contributes the injector factory for ToolsMainFragment to the fragment map of the installing
 * component, with this file's nested subcomponent builder as the value and the fragment class as
 * the key.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.ToolsMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ToolsMainFragment.ToolsMainFragmentSubcomponent.class
)
public abstract class MainModule_ToolsMainFragment {
  private MainModule_ToolsMainFragment() {}

  /**
   * If two installed modules keyed ToolsMainFragment in one component, Dagger would reject the map
   * for a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ToolsMainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ToolsMainFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ToolsMainFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface ToolsMainFragmentSubcomponent extends AndroidInjector<ToolsMainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ToolsMainFragment> {}
  }
}
