/*
 * Registers LoginFragment for injection. The @Binds method puts this subcomponent's Builder into
 * the androidx fragment injector map, keyed by LoginFragment's class, and the Module annotation
 * declares the subcomponent so the including graph can build it.
 */
package com.eldator.app.app.di.module.activity.login;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginModule_LoginStartFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginModule_LoginStartFragment {
  /**
   * Private constructor; the class only carries binding annotations and is not meant to be
   * instantiated.
   */
  private LoginModule_LoginStartFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so LoginFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
