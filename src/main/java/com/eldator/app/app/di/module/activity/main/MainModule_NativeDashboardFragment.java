/*
 * Wires NativeDashboardFragment into member injection: the fragment class keys a map entry whose
 * value is this file's subcomponent builder, and that builder creates a new subcomponent for each
 * fragment it injects.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.NativeDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_NativeDashboardFragment.NativeDashboardFragmentSubcomponent.class
)
public abstract class MainModule_NativeDashboardFragment {
  private MainModule_NativeDashboardFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NativeDashboardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NativeDashboardFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so NativeDashboardFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface NativeDashboardFragmentSubcomponent extends AndroidInjector<NativeDashboardFragment> {
    /**
     * The inherited create(instance) seeds the fragment through seedInstance and then calls build,
     * so the fragment itself is a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NativeDashboardFragment> {}
  }
}
