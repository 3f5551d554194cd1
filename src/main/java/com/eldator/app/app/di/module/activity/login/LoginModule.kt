/*
 * Dagger module that generates an injector subcomponent so LoginFragment can receive field
 * injection.
 */
package com.eldator.app.app.di.module.activity.login

import com.eldator.app.ui.login.LoginFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginModule {

    @ContributesAndroidInjector
    abstract fun loginStartFragment(): LoginFragment

}
