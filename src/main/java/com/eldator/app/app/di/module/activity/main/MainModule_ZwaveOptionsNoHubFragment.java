/*
 * Adds ZwaveOptionsNoHubFragment to the injector map under its own key, separate from
 * ZwaveOptionsFragment, so each class resolves to its own subcomponent builder and each injection
 * builds a fresh subcomponent.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.ZwaveOptionsNoHubFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ZwaveOptionsNoHubFragment.ZwaveOptionsNoHubFragmentSubcomponent.class
)
public abstract class MainModule_ZwaveOptionsNoHubFragment {
  private MainModule_ZwaveOptionsNoHubFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ZwaveOptionsNoHubFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ZwaveOptionsNoHubFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ZwaveOptionsNoHubFragment receives only the bindings of the
   * components above it.
   */
  @Subcomponent
  public interface ZwaveOptionsNoHubFragmentSubcomponent extends AndroidInjector<ZwaveOptionsNoHubFragment> {
    /**
     * Inheriting AndroidInjector.Builder gives create(instance), which seeds the fragment and then
     * builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ZwaveOptionsNoHubFragment> {}
  }
}
