/*
 * Registers MainFragment with the androidx fragment injector map, keyed by its class with this
 * subcomponent's Builder as the value. An injection request builds one subcomponent from that
 * Builder for the fragment instance and injects it.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_MainFragment.MainFragmentSubcomponent.class
)
public abstract class MainModule_MainFragment {
  /**
   * Private constructor; only the annotations of this class are used.
   */
  private MainModule_MainFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so MainFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
