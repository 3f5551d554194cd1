/*
 * Lets ZwaveOptionsFragment be injected through the fragment-injector map: the class key resolves
 * to this file's subcomponent builder, and each injection builds a new subcomponent around the
 * given fragment.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.ZwaveOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module, so
 * its bindings come from there.
 */
@dagger.Module(
    subcomponents = MainModule_ZwaveOptionsFragment.ZwaveOptionsFragmentSubcomponent.class
)
public abstract class MainModule_ZwaveOptionsFragment {
  private MainModule_ZwaveOptionsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ZwaveOptionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ZwaveOptionsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ZwaveOptionsFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface ZwaveOptionsFragmentSubcomponent extends AndroidInjector<ZwaveOptionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ZwaveOptionsFragment> {}
  }
}
