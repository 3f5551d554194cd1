/*
 * Binds an injector factory for SettingsFragment: the map entry keyed by the fragment class holds
 * the nested subcomponent's builder, which builds one subcomponent per fragment it is asked to
 * inject.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_SettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class MainModule_SettingsFragment {
  private MainModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SettingsFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * Extending AndroidInjector.Builder is what makes this builder usable as the
     * AndroidInjector.Factory that the binding above returns.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
