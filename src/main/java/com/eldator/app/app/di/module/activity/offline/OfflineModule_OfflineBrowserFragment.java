/*
 * Registers OfflineBrowserFragment in the offline module group: the fragment class keys a map
 * entry holding this file's subcomponent builder, which creates a subcomponent per injected
 * fragment using the installing component's bindings.
 */
package com.eldator.app.app.di.module.activity.offline;

import androidx.fragment.app.Fragment;

import com.eldator.app.ui.offline.OfflineBrowserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineModule_OfflineBrowserFragment.OfflineBrowserFragmentSubcomponent.class
)
public abstract class OfflineModule_OfflineBrowserFragment {
  private OfflineModule_OfflineBrowserFragment() {}

  /**
   * MainModule_OfflineBrowserFragment binds the same key, so both modules cannot sit in one
   * component without a duplicate map key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(OfflineBrowserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OfflineBrowserFragmentSubcomponent.Builder builder);

  /**
   * No modules of its own, so OfflineBrowserFragment receives only the bindings of the components
   * above it.
   */
  @Subcomponent
  public interface OfflineBrowserFragmentSubcomponent extends AndroidInjector<OfflineBrowserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfflineBrowserFragment> {}
  }
}
