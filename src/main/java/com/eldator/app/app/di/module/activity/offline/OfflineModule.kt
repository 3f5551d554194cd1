/*
 * Dagger module giving OfflineBrowserFragment and SearchHubsFragment their own injectors;
 * MainModule also binds both classes.
 */
package com.eldator.app.app.di.module.activity.offline

import com.eldator.app.ui.main.fragment.SearchHubsFragment
import com.eldator.app.ui.offline.OfflineBrowserFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OfflineModule {

    @ContributesAndroidInjector
    abstract fun offlineBrowserFragment(): OfflineBrowserFragment

    @ContributesAndroidInjector
    abstract fun searchHubsFragment(): SearchHubsFragment

}
