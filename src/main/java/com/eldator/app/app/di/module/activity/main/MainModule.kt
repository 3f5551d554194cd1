/*
 * Dagger module that registers one injector for each fragment screen listed below, wherever the
 * module is installed. For every abstract method, dagger-android generates a subcomponent and its
 * factory, keyed by the return type. At runtime the fragment asks for that factory to fill its
 * @Inject fields. A fragment class with no entry here, or in another installed module, cannot be
 * injected: dagger-android throws because no injector factory is bound for that class.
 */
package com.eldator.app.app.di.module.activity.main

import com.eldator.app.ui.debug.DebugInfoFragment
import com.eldator.app.ui.dialogs.ModesDialogFragment
import com.eldator.app.ui.main.fragment.DashboardFragment
import com.eldator.app.ui.main.fragment.DashboardsFragment
import com.eldator.app.ui.main.fragment.LearnModeFragment
import com.eldator.app.ui.main.fragment.LocationFragment
import com.eldator.app.ui.main.fragment.MainFragment
import com.eldator.app.ui.main.fragment.MenuFragment
import com.eldator.app.ui.main.fragment.MyHubsFragment
import com.eldator.app.ui.main.fragment.NativeDashboardFragment
import com.eldator.app.ui.main.fragment.NotificationsFragment
import com.eldator.app.ui.main.fragment.SearchHubsFragment
import com.eldator.app.ui.main.fragment.SettingsFragment
import com.eldator.app.ui.main.fragment.SettingsMainFragment
import com.eldator.app.ui.main.fragment.SettingsPresenceFragment
import com.eldator.app.ui.main.fragment.SmartStartListFragment
import com.eldator.app.ui.main.fragment.SocialMediaFragment
import com.eldator.app.ui.main.fragment.ToolsFragment
import com.eldator.app.ui.main.fragment.ToolsMainFragment
import com.eldator.app.ui.main.fragment.UsersManagementFragment
import com.eldator.app.ui.main.fragment.ZwaveOptionsFragment
import com.eldator.app.ui.main.fragment.ZwaveOptionsNoHubFragment
import com.eldator.app.ui.offline.OfflineBrowserFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {

    /**
     * Only the return type matters: it is the key in the injector map, so a fragment class may
     * appear once per component. The method itself is never called and its name only affects
     * generated class names.
     */
    @ContributesAndroidInjector
    abstract fun mainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun menuFragment(): MenuFragment

    @ContributesAndroidInjector
    abstract fun settingsMainFragment(): SettingsMainFragment

    @ContributesAndroidInjector
    abstract fun settingsPresenceFragment(): SettingsPresenceFragment

    @ContributesAndroidInjector
    abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun dashboardsFragment(): DashboardsFragment

    @ContributesAndroidInjector
    abstract fun dashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun nativeDashboardFragment(): NativeDashboardFragment

    @ContributesAndroidInjector
    abstract fun toolsFragment(): ToolsFragment

    @ContributesAndroidInjector
    abstract fun toolsMainFragment(): ToolsMainFragment

    @ContributesAndroidInjector
    abstract fun debugInfoFragment(): DebugInfoFragment

    @ContributesAndroidInjector
    abstract fun locationFragment(): LocationFragment

    @ContributesAndroidInjector
    abstract fun smartStartListFragment(): SmartStartListFragment

    @ContributesAndroidInjector
    abstract fun learnModeFragment(): LearnModeFragment

    @ContributesAndroidInjector
    abstract fun notificationsFragment(): NotificationsFragment

    @ContributesAndroidInjector
    abstract fun myHubsFragment(): MyHubsFragment

    /**
     * SearchHubsFragment and OfflineBrowserFragment are also bound in OfflineModule. Installing
     * both modules into the same component would give two bindings for one key and fail at compile
     * time.
     */
    @ContributesAndroidInjector
    abstract fun searchHubsFragment(): SearchHubsFragment

    @ContributesAndroidInjector
    abstract fun socialMediaFragment(): SocialMediaFragment

    @ContributesAndroidInjector
    abstract fun offlineBrowserFragment(): OfflineBrowserFragment

    @ContributesAndroidInjector
    abstract fun usersManagementFragment(): UsersManagementFragment

    @ContributesAndroidInjector
    abstract fun zwaveOptionsNoHubFragment(): ZwaveOptionsNoHubFragment

    @ContributesAndroidInjector
    abstract fun zwaveOptionsFragment(): ZwaveOptionsFragment

    /**
     * ModesDialogFragment comes from the dialogs package but is registered with the other screens,
     * so it is injected within the same parent scope.
     */
    @ContributesAndroidInjector
    abstract fun modesDialogFragment(): ModesDialogFragment

}
