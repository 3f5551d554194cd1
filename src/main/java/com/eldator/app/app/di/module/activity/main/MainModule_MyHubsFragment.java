/*
 * Lets the Dagger graph inject MyHubsFragment: the module names its subcomponent, and the map
 * binding exposes that subcomponent's builder as the injector factory stored under the
 * MyHubsFragment class key.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.MyHubsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_MyHubsFragment.MyHubsFragmentSubcomponent.class
)
public abstract class MainModule_MyHubsFragment {
  /**
   * Private and never called, since every member is abstract and Dagger only reads the
   * declarations.
   */
  private MainModule_MyHubsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyHubsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyHubsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so MyHubsFragment receives only the bindings of the components above it.
   */
  @Subcomponent
  public interface MyHubsFragmentSubcomponent extends AndroidInjector<MyHubsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyHubsFragment> {}
  }
}
