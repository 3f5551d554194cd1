/*
 * Connects NoHubActivity to dagger.android. The nested subcomponent is registered as a child, and
 * its Builder is bound as the injector factory for NoHubActivity.class in the activity map.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.nohub.NoHubActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_NoHubActivity.NoHubActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_NoHubActivity {
  private ActivitiesBindingModule_NoHubActivity() {}

  /**
   * Keyed by the activity class, so this entry is chosen when NoHubActivity itself is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(NoHubActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NoHubActivitySubcomponent.Builder builder);

  /**
   * No modules are listed; injection uses only what the parent graph already provides.
   */
  @Subcomponent
  public interface NoHubActivitySubcomponent extends AndroidInjector<NoHubActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoHubActivity> {}
  }
}
