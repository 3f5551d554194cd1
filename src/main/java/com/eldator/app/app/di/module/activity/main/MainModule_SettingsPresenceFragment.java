/*
 * Enables member injection for SettingsPresenceFragment by mapping its class to the builder of the
 * nested subcomponent, which Dagger uses as a factory that creates one subcomponent per injected
 * fragment.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SettingsPresenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents entry is what lets Dagger provide the Builder used below; without it the
 * Builder would have no binding.
 */
@dagger.Module(
    subcomponents = MainModule_SettingsPresenceFragment.SettingsPresenceFragmentSubcomponent.class
)
public abstract class MainModule_SettingsPresenceFragment {
  private MainModule_SettingsPresenceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsPresenceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsPresenceFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SettingsPresenceFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface SettingsPresenceFragmentSubcomponent extends AndroidInjector<SettingsPresenceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsPresenceFragment> {}
  }
}
