/*
 * Makes SocialMediaFragment injectable: the map binding files the nested subcomponent's builder
 * under the SocialMediaFragment class, so a lookup by that class returns the factory that builds a
 * subcomponent to inject it.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SocialMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_SocialMediaFragment.SocialMediaFragmentSubcomponent.class
)
public abstract class MainModule_SocialMediaFragment {
  private MainModule_SocialMediaFragment() {}

  /**
   * The key is the exact class, so a subclass of SocialMediaFragment would need its own map entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(SocialMediaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SocialMediaFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SocialMediaFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface SocialMediaFragmentSubcomponent extends AndroidInjector<SocialMediaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialMediaFragment> {}
  }
}
