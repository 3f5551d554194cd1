/*
 * Adds ConfirmFragment to the androidx fragment injector map. The @Binds method stores this
 * subcomponent's Builder under ConfirmFragment's class, and injecting a ConfirmFragment looks up
 * that Builder and builds one subcomponent for that instance, which then injects it.
 */
package com.eldator.app.app.di.module.activity.confirm;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.confirm.ConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ConfirmModule_ConfirmFragment.ConfirmFragmentSubcomponent.class
)
public abstract class ConfirmModule_ConfirmFragment {
  private ConfirmModule_ConfirmFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ConfirmFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ConfirmFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so ConfirmFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface ConfirmFragmentSubcomponent extends AndroidInjector<ConfirmFragment> {
    /**
     * AndroidInjector.Builder receives the fragment through seedInstance before build, so each
     * subcomponent holds one instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmFragment> {}
  }
}
