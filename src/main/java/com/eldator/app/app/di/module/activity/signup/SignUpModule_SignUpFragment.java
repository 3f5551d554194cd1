/*
 * Provides the injector for SignUpFragment: the map binding stores this module's subcomponent
 * builder under the SignUpFragment class, and the builder makes one subcomponent per fragment it
 * injects.
 */
package com.eldator.app.app.di.module.activity.signup;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.signup.SignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.class
)
public abstract class SignUpModule_SignUpFragment {
  private SignUpModule_SignUpFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SignUpFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    /**
     * Its inherited seedInstance puts the SignUpFragment instance into the subcomponent as a
     * binding before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpFragment> {}
  }
}
