/*
 * Registers the injector for ChangePasswordActivity with dagger.android. The nested subcomponent
 * is attached to the parent graph through the subcomponents attribute. bindAndroidInjectorFactory
 * puts that subcomponent's Builder into the map of activity injector factories, keyed by the
 * activity class.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.changepassword.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivitiesBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_ChangePasswordActivity {
  /**
   * Private, so the class serves only as a module description and is never instantiated.
   */
  private ActivitiesBindingModule_ChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so it adds no bindings of its own; injection into ChangePasswordActivity
   * draws on the parent graph.
   */
  @Subcomponent
  public interface ChangePasswordActivitySubcomponent
      extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
