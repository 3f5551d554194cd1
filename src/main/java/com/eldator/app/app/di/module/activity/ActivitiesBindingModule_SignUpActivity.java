/*
 * Provides SignUpActivity's injector through dagger.android. The module names its nested
 * subcomponent as a child, and the Builder of that subcomponent is bound into the activity
 * injector map under SignUpActivity.class. Injecting the activity then goes through this
 * subcomponent and its module.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.app.di.module.activity.signup.SignUpModule;
import com.eldator.app.ui.signup.SignUpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_SignUpActivity.SignUpActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_SignUpActivity {
  /**
   * Never instantiated; only the annotations and the abstract binding matter.
   */
  private ActivitiesBindingModule_SignUpActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Builder builder);

  /**
   * SignUpModule lives in this subcomponent, so its bindings serve SignUpActivity alone and are
   * not visible to the parent graph.
   */
  @Subcomponent(modules = SignUpModule.class)
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
  }
}
