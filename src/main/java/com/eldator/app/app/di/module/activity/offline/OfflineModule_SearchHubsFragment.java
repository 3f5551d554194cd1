/*
 * Makes SearchHubsFragment injectable in the offline module group by binding this file's
 * subcomponent builder into the fragment-injector map under the SearchHubsFragment class.
 */
package com.eldator.app.app.di.module.activity.offline;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.main.fragment.SearchHubsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineModule_SearchHubsFragment.SearchHubsFragmentSubcomponent.class
)
public abstract class OfflineModule_SearchHubsFragment {
  /**
   * Never instantiated; every member is abstract.
   */
  private OfflineModule_SearchHubsFragment() {}

  /**
   * This uses the same key as MainModule_SearchHubsFragment, so only one of the two modules may be
   * installed in a given component.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchHubsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchHubsFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so SearchHubsFragment receives only the bindings of the components above
   * it.
   */
  @Subcomponent
  public interface SearchHubsFragmentSubcomponent extends AndroidInjector<SearchHubsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchHubsFragment> {}
  }
}
