/*
 * Adds MenuFragment to the androidx fragment injector map. The @Binds method stores this
 * subcomponent's Builder under MenuFragment's class, and each MenuFragment injection builds a new
 * subcomponent from it for that instance.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.MenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_MenuFragment.MenuFragmentSubcomponent.class
)
public abstract class MainModule_MenuFragment {
  private MainModule_MenuFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so MenuFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    /**
     * Receives the fragment via seedInstance before build, as AndroidInjector.Builder requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuFragment> {}
  }
}
