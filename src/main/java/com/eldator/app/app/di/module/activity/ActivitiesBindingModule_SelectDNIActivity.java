/*
 * Makes SelectDNIActivity injectable through dagger.android. The nested subcomponent is declared
 * as a child of the including graph, and its Builder is entered into the activity injector map
 * under SelectDNIActivity.class.
 */
package com.eldator.app.app.di.module.activity;

import android.app.Activity;

import com.eldator.app.ui.dnis.SelectDNIActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesBindingModule_SelectDNIActivity.SelectDNIActivitySubcomponent.class
)
public abstract class ActivitiesBindingModule_SelectDNIActivity {
  /**
   * Prevents instantiation; the class is used only as a module declaration.
   */
  private ActivitiesBindingModule_SelectDNIActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectDNIActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectDNIActivitySubcomponent.Builder builder);

  /**
   * Has no modules, so nothing beyond the parent graph's bindings is available to
   * SelectDNIActivity.
   */
  @Subcomponent
  public interface SelectDNIActivitySubcomponent extends AndroidInjector<SelectDNIActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectDNIActivity> {}
  }
}
