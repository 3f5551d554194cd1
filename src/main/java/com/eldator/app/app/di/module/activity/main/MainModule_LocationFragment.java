/*
 * Makes LocationFragment injectable. The @Binds method maps LocationFragment's class to this
 * subcomponent's Builder in the androidx fragment injector map, and the Module annotation declares
 * that subcomponent so the including graph can create it.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.LocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_LocationFragment.LocationFragmentSubcomponent.class
)
public abstract class MainModule_LocationFragment {
  private MainModule_LocationFragment() {}

  /**
   * Keyed with the support FragmentKey, so the entry lands in the androidx map, not the one for
   * android.app fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(LocationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LocationFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so LocationFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationFragment> {}
  }
}
