/*
 * Dagger module that generates an injector subcomponent so SignUpFragment can receive field
 * injection.
 */
package com.eldator.app.app.di.module.activity.signup

import com.eldator.app.ui.signup.SignUpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignUpModule {

    @ContributesAndroidInjector
    abstract fun signUpFragment(): SignUpFragment

}
