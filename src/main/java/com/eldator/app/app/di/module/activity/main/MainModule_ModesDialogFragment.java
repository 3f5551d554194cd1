/*
 * Registers a per-fragment injector for ModesDialogFragment: the abstract binding puts the nested
 * subcomponent's builder into the component's fragment-injector map, keyed by the fragment class,
 * so a lookup by that class yields a fresh subcomponent for each instance.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.dialogs.ModesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ModesDialogFragment.ModesDialogFragmentSubcomponent.class
)
public abstract class MainModule_ModesDialogFragment {
  private MainModule_ModesDialogFragment() {}

  /**
   * This binds into a map, so a second installed module with the same FragmentKey in one component
   * fails the Dagger build with a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ModesDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ModesDialogFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ModesDialogFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface ModesDialogFragmentSubcomponent extends AndroidInjector<ModesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModesDialogFragment> {}
  }
}
