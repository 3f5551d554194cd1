/*
 * Hooks LoginActivity into dagger.android injection. The nested subcomponent becomes a child of
 * the including graph, and its Builder is placed in the activity injector map under
 * LoginActivity.class. Injection of that activity then runs through this subcomponent.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.app.di.module.activity.login.LoginModule;
import com.eldator.app.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_LoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_LoginActivity {
  private ActivitiesBindingModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  /**
   * LoginModule's bindings are scoped to this subcomponent, so they are visible to LoginActivity
   * but not to the parent graph or to other activities.
   */
  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
