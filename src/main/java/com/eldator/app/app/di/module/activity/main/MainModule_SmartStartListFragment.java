/*
 * Registers SmartStartListFragment with the injector map: its class is the key, and this file's
 * subcomponent builder is the value used to create an injecting subcomponent for each fragment
 * instance.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SmartStartListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_SmartStartListFragment.SmartStartListFragmentSubcomponent.class
)
public abstract class MainModule_SmartStartListFragment {
  private MainModule_SmartStartListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SmartStartListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SmartStartListFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SmartStartListFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface SmartStartListFragmentSubcomponent extends AndroidInjector<SmartStartListFragment> {
    /**
     * create(instance) on this builder seeds the fragment and then builds, so one builder call
     * yields a subcomponent ready to inject that fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmartStartListFragment> {}
  }
}
