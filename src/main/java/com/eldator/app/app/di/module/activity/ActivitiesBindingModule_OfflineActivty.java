/*
 * Registers OfflineActivity for dagger.android injection. The subcomponent listed on the module is
 * created as a child of the including graph. Its Builder is bound into the activity injector map
 * under OfflineActivity.class, so that class resolves to this factory.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.app.di.module.activity.offline.OfflineModule;
import com.eldator.app.ui.offline.OfflineActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_OfflineActivty.OfflineActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_OfflineActivty {
  /**
   * Private constructor: the module is read only for its annotations.
   */
  private ActivitiesBindingModule_OfflineActivty() {}

  @Binds
  @IntoMap
  @ActivityKey(OfflineActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OfflineActivitySubcomponent.Builder builder);

  /**
   * OfflineModule is installed in this subcomponent, keeping its bindings local to
   * OfflineActivity's injection rather than the parent graph.
   */
  @Subcomponent(modules = OfflineModule.class)
  public interface OfflineActivitySubcomponent extends AndroidInjector<OfflineActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfflineActivity> {}
  }
}
