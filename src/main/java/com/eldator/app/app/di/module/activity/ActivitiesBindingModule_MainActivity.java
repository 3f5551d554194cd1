/*
 * Lets MainActivity be injected via dagger.android. The module attaches its nested subcomponent to
 * the parent graph. bindAndroidInjectorFactory maps MainActivity.class to that subcomponent's
 * Builder in the activity injector factory map.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.app.di.module.activity.main.MainModule;
import com.eldator.app.ui.main.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_MainActivity {
  private ActivitiesBindingModule_MainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * MainModule is installed only here, so bindings it declares reach MainActivity through this
   * subcomponent and nowhere above it.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
