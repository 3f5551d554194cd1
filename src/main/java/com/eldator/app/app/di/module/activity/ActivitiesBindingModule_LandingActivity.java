/*
 * Wires LandingActivity into dagger.android. The module names its nested subcomponent as a child,
 * and bindAndroidInjectorFactory exposes the subcomponent's Builder as the injector factory for
 * LandingActivity.class in the activity map.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.landing.LandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_LandingActivity.LandingActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_LandingActivity {
  /**
   * Never instantiated; only its annotations and abstract binding are read.
   */
  private ActivitiesBindingModule_LandingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LandingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LandingActivitySubcomponent.Builder builder);

  /**
   * Carries no modules, so LandingActivity is injected from bindings already in the parent graph.
   */
  @Subcomponent
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LandingActivity> {}
  }
}
