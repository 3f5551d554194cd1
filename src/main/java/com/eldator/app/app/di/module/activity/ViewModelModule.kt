/*
 * Builds the map that ViewModelFactory reads. Each @Binds @IntoMap method adds one entry whose key
 * is the class in its ViewModelKey and whose value is a provider of its parameter type.
 * bindViewModelFactory exposes that factory as the ViewModelProvider.Factory that screens request.
 * The graph must be able to construct each parameter type, and no view model is built until the
 * factory calls its provider. Key and parameter are written separately and must name the same
 * class, since create casts whatever the provider returns to the requested type.
 */
package com.eldator.app.app.di.module.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.ui.changepassword.ChangePasswordViewModel
import com.eldator.app.ui.confirm.ConfirmViewModel
import com.eldator.app.ui.debug.DebugInfoViewModel
import com.eldator.app.ui.dialogs.ModesViewModel
import com.eldator.app.ui.dnis.SelectDniViewModel
import com.eldator.app.ui.hubs.SelectHubViewModel
import com.eldator.app.ui.launcher.LauncherViewModel
import com.eldator.app.ui.login.LoginViewModel
import com.eldator.app.ui.main.activity.MainViewModel
import com.eldator.app.ui.main.fragment.DashboardViewModel
import com.eldator.app.ui.main.fragment.DashboardsViewModel
import com.eldator.app.ui.main.fragment.LearnModeViewModel
import com.eldator.app.ui.main.fragment.LocationViewModel
import com.eldator.app.ui.main.fragment.MainFragmentViewModel
import com.eldator.app.ui.main.fragment.MenuViewModel
import com.eldator.app.ui.main.fragment.MyHubsViewModel
import com.eldator.app.ui.main.fragment.NativeDashboardViewModel
import com.eldator.app.ui.main.fragment.NotificationsViewModel
import com.eldator.app.ui.main.fragment.SearchHubsViewModel
import com.eldator.app.ui.main.fragment.SettingsViewModel
import com.eldator.app.ui.main.fragment.SmartStartListViewModel
import com.eldator.app.ui.main.fragment.ToolsViewModel
import com.eldator.app.ui.main.fragment.UsersManagementViewModel
import com.eldator.app.ui.nohub.NoHubViewModel
import com.eldator.app.ui.offline.OfflineBrowserViewModel
import com.eldator.app.ui.signup.SignUpViewModel
import com.eldator.app.ui.tutorial.TutorialViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that ViewModelFactory can create, each under its own class.
 */
@Module
abstract class ViewModelModule {

    /**
     * Binds rather than Provides, so requesting ViewModelProvider.Factory yields the singleton
     * ViewModelFactory itself.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Example: create(LauncherViewModel::class.java) finds this key by exact lookup, calls get on
     * its provider and casts the result to LauncherViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel::class)
    abstract fun bindLauncherViewModel(viewModel: LauncherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * DashboardViewModel, DashboardsViewModel and NativeDashboardViewModel are three separate
     * keys, so exact lookup keeps them apart; the subclass fallback in ViewModelFactory applies
     * only to a class with no key of its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindLocationViewModel(viewModel: LocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmViewModel::class)
    abstract fun bindConfirmViewModel(viewModel: ConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TutorialViewModel::class)
    abstract fun bindTutorialViewModel(viewModel: TutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectHubViewModel::class)
    abstract fun bindSelectHubViewModel(viewModel: SelectHubViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectDniViewModel::class)
    abstract fun bindSelectDniViewModel(viewModel: SelectDniViewModel): ViewModel

    /**
     * Keyed in this app-wide map while DebugInfoFragment is injected through its own fragment
     * subcomponent; child subcomponents see parent bindings, so the factory is reachable there.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DebugInfoViewModel::class)
    abstract fun bindDebugInfoViewModel(viewModel: DebugInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoHubViewModel::class)
    abstract fun bindNoHubViewModel(viewModel: NoHubViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchHubsViewModel::class)
    abstract fun bindSearchHubsViewModel(viewModel: SearchHubsViewModel): ViewModel

    /**
     * MainFragmentViewModel is keyed apart from MainViewModel above, so each request returns its
     * own provider's instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainFragmentViewModel::class)
    abstract fun bindMainFragmentViewModel(viewModel: MainFragmentViewModel): ViewModel

    /**
     * Keyed app-wide rather than in OfflineModule, so any subcomponent of the application graph
     * can obtain it through the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfflineBrowserViewModel::class)
    abstract fun bindOfflineBrowserViewModel(viewModel: OfflineBrowserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardsViewModel::class)
    abstract fun bindDashboardsViewModel(viewModel: DashboardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NativeDashboardViewModel::class)
    abstract fun bindNativeDashboardViewModel(viewModel: NativeDashboardViewModel): ViewModel

    /**
     * ModesViewModel is the only key taken from the dialogs package; lookup treats it like every
     * other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ModesViewModel::class)
    abstract fun bindModesViewModel(viewModel: ModesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartStartListViewModel::class)
    abstract fun bindSmartStartListViewModel(viewModel: SmartStartListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LearnModeViewModel::class)
    abstract fun bindLearnModeViewModel(viewModel: LearnModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ToolsViewModel::class)
    abstract fun bindToolsViewModel(viewModel: ToolsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyHubsViewModel::class)
    abstract fun bindMyHubsViewModel(viewModel: MyHubsViewModel): ViewModel

    /**
     * A view model with no entry here, and no bound subclass, makes ViewModelFactory.create throw
     * IllegalArgumentException, so each new one needs a method like this with a matching
     * ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UsersManagementViewModel::class)
    abstract fun bindUsersManagementViewModel(viewModel: UsersManagementViewModel): ViewModel

}
