/*
 * Wires SelectHubActivity into dagger.android injection. Its nested subcomponent is attached to
 * the parent graph, and bindAndroidInjectorFactory binds the subcomponent's Builder as the
 * activity map's factory for SelectHubActivity.class.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.hubs.SelectHubActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_SelectHubActivity.SelectHubActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_SelectHubActivity {
  private ActivitiesBindingModule_SelectHubActivity() {}

  /**
   * The map key is the activity class, so only one such binding per class may exist in the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectHubActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectHubActivitySubcomponent.Builder builder);

  /**
   * Declares no modules; all dependencies come from the parent graph.
   */
  @Subcomponent
  public interface SelectHubActivitySubcomponent extends AndroidInjector<SelectHubActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectHubActivity> {}
  }
}
