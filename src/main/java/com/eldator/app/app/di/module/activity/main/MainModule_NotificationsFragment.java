/*
 * Supplies the injector for NotificationsFragment by binding this file's subcomponent builder into
 * the fragment-keyed injector-factory map of whatever component installs the module.
 */
package com.eldator.app.app.di.module.activity.main;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.NotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, so it can resolve
 * any binding that component or its ancestors provide.
 */
@dagger.Module(
    subcomponents = MainModule_NotificationsFragment.NotificationsFragmentSubcomponent.class
)
public abstract class MainModule_NotificationsFragment {
  private MainModule_NotificationsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so NotificationsFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {}
  }
}
