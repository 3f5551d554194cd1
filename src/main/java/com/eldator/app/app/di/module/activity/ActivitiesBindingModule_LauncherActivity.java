/*
 * Gives LauncherActivity an injector through dagger.android. A child subcomponent is declared on
 * the module, and its Builder is bound, under the LauncherActivity class key, into the map that
 * activity injection looks up.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.launcher.LauncherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_LauncherActivity.LauncherActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_LauncherActivity {
  private ActivitiesBindingModule_LauncherActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Builder builder);

  /**
   * Without modules, this subcomponent relies entirely on the parent graph's bindings.
   */
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LauncherActivity> {}
  }
}
