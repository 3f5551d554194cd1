/*
 * Registers an injector for each of the twelve activities listed below, each backed by its own
 * subcomponent, so an activity that asks to be injected is found by its class. Including
 * ViewModelModule puts the view model map and ViewModelProvider.Factory into the application
 * graph, which every activity subcomponent can reach. Five activities name a module holding their
 * fragment bindings; the other seven see only the parent graph.
 */
package com.eldator.app.app.di.module.activity

import com.eldator.app.app.di.module.activity.confirm.ConfirmModule
import com.eldator.app.app.di.module.activity.login.LoginModule
import com.eldator.app.app.di.module.activity.main.MainModule
import com.eldator.app.app.di.module.activity.offline.OfflineModule
import com.eldator.app.app.di.module.activity.signup.SignUpModule
import com.eldator.app.ui.changepassword.ChangePasswordActivity
import com.eldator.app.ui.confirm.ConfirmActivity
import com.eldator.app.ui.dnis.SelectDNIActivity
import com.eldator.app.ui.hubs.SelectHubActivity
import com.eldator.app.ui.landing.LandingActivity
import com.eldator.app.ui.launcher.LauncherActivity
import com.eldator.app.ui.login.LoginActivity
import com.eldator.app.ui.main.activity.MainActivity
import com.eldator.app.ui.nohub.NoHubActivity
import com.eldator.app.ui.offline.OfflineActivity
import com.eldator.app.ui.signup.SignUpActivity
import com.eldator.app.ui.tutorial.TutorialActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity. An activity whose fragments are injected lists the module that
 * declares them.
 */
@Module(includes = [ViewModelModule::class])
abstract class ActivitiesBindingModule {

    /**
     * No modules, so LauncherActivity's subcomponent adds nothing of its own to the parent graph.
     */
    @ContributesAndroidInjector
    abstract fun launcherActivity(): LauncherActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun loginActivity(): LoginActivity

    /**
     * Fragments whose injectors MainModule declares can be injected only while hosted by this
     * activity, through its subcomponent.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun landingActivity(): LandingActivity

    @ContributesAndroidInjector(modules = [SignUpModule::class])
    abstract fun signUpActivity(): SignUpActivity

    @ContributesAndroidInjector(modules = [ConfirmModule::class])
    abstract fun confirmActivity(): ConfirmActivity

    @ContributesAndroidInjector
    abstract fun tutorialActivity(): TutorialActivity

    @ContributesAndroidInjector
    abstract fun selectHubActivity(): SelectHubActivity

    @ContributesAndroidInjector
    abstract fun selectDNIActivity(): SelectDNIActivity

    @ContributesAndroidInjector
    abstract fun noHubActivity(): NoHubActivity

    @ContributesAndroidInjector
    abstract fun changePasswordActivity(): ChangePasswordActivity

    /**
     * OfflineModule's bindings exist only inside this activity's subcomponent, not in the
     * application graph.
     */
    @ContributesAndroidInjector(modules = [OfflineModule::class])
    abstract fun offlineActivty(): OfflineActivity

}
