/*
 * Registers DebugInfoFragment with the androidx fragment injector map, keyed by its class and
 * valued by this subcomponent's Builder, which the Module annotation declares. Injecting the
 * fragment builds one subcomponent from that Builder, and through the parent graph it can reach
 * the DebugInfoViewModel binding.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.debug.DebugInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_DebugInfoFragment.DebugInfoFragmentSubcomponent.class
)
public abstract class MainModule_DebugInfoFragment {
  /**
   * Private constructor; the class only carries binding annotations.
   */
  private MainModule_DebugInfoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DebugInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DebugInfoFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so DebugInfoFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface DebugInfoFragmentSubcomponent extends AndroidInjector<DebugInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugInfoFragment> {}
  }
}
