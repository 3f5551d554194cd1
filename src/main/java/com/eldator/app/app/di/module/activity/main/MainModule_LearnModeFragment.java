/*
 * Adds LearnModeFragment to the androidx fragment injector map. The @Binds method stores this
 * subcomponent's Builder under LearnModeFragment's class, and injecting that fragment builds one
 * subcomponent from the Builder for that instance.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.LearnModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_LearnModeFragment.LearnModeFragmentSubcomponent.class
)
public abstract class MainModule_LearnModeFragment {
  private MainModule_LearnModeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LearnModeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LearnModeFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so LearnModeFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface LearnModeFragmentSubcomponent extends AndroidInjector<LearnModeFragment> {
    /**
     * AndroidInjector.Builder takes the fragment via seedInstance before build, binding that
     * single instance into the new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LearnModeFragment> {}
  }
}
