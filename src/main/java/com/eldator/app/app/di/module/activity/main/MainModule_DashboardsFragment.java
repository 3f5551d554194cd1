/*
 * Makes DashboardsFragment injectable by mapping its class to this subcomponent's Builder in the
 * androidx fragment injector map. Its key is separate from DashboardFragment's, so each fragment
 * gets its own subcomponent, and an injection request builds one subcomponent per fragment
 * instance.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.DashboardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_DashboardsFragment.DashboardsFragmentSubcomponent.class
)
public abstract class MainModule_DashboardsFragment {
  private MainModule_DashboardsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashboardsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashboardsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so DashboardsFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface DashboardsFragmentSubcomponent extends AndroidInjector<DashboardsFragment> {
    /**
     * Gets the fragment through seedInstance before build, as AndroidInjector.Builder requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardsFragment> {}
  }
}
