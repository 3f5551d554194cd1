/*
 * Makes ConfirmActivity injectable through dagger.android. The subcomponent listed in the module
 * annotation becomes a child of the including graph. Its Builder is bound into the activity
 * injector map under ConfirmActivity.class, so a lookup by that class yields the factory that
 * injects the activity.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.app.di.module.activity.confirm.ConfirmModule;
import com.eldator.app.ui.confirm.ConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_ConfirmActivity.ConfirmActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_ConfirmActivity {
  private ActivitiesBindingModule_ConfirmActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ConfirmActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConfirmActivitySubcomponent.Builder builder);

  /**
   * ConfirmModule is installed here, so its bindings exist only inside this activity's
   * subcomponent and not in the parent graph.
   */
  @Subcomponent(modules = ConfirmModule.class)
  public interface ConfirmActivitySubcomponent extends AndroidInjector<ConfirmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmActivity> {}
  }
}
