/*
 * Binds the ToolsFragment injector: the fragment class keys a map entry whose value is this
 * module's subcomponent builder, which builds a new subcomponent for each ToolsFragment injected.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.ToolsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ToolsFragment.ToolsFragmentSubcomponent.class
)
public abstract class MainModule_ToolsFragment {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private MainModule_ToolsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ToolsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ToolsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ToolsFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface ToolsFragmentSubcomponent extends AndroidInjector<ToolsFragment> {
    /**
     * The builder's inherited seedInstance makes the ToolsFragment instance itself a binding in
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ToolsFragment> {}
  }
}
