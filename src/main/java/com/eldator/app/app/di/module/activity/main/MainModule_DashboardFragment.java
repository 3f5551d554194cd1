/*
 * Makes DashboardFragment injectable: the @Binds method maps DashboardFragment's class to this
 * subcomponent's Builder in the androidx fragment injector map. Each injection request uses that
 * Builder to build a new subcomponent for the one fragment and injects it.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_DashboardFragment.DashboardFragmentSubcomponent.class
)
public abstract class MainModule_DashboardFragment {
  private MainModule_DashboardFragment() {}

  /**
   * FragmentKey from the support package matches the androidx Fragment in the wildcard return
   * type.
   */
  @Binds
  @IntoMap
  @FragmentKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so DashboardFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {}
  }
}
