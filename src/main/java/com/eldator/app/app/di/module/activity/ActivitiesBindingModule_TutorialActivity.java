/*
 * Registers TutorialActivity with dagger.android. The subcomponent nested here becomes a child of
 * the including graph, and its Builder is placed into the activity injector map under
 * TutorialActivity.class.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_TutorialActivity.TutorialActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_TutorialActivity {
  /**
   * Private, so the module class is never instantiated.
   */
  private ActivitiesBindingModule_TutorialActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TutorialActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TutorialActivitySubcomponent.Builder builder);

  /**
   * Uses no modules, so TutorialActivity receives only bindings the parent graph already has.
   */
  @Subcomponent
  public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {}
  }
}
