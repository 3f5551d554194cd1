/*
 * Dagger module that generates an injector subcomponent so ConfirmFragment can receive field
 * injection.
 */
package com.eldator.app.app.di.module.activity.confirm

import com.eldator.app.ui.confirm.ConfirmFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConfirmModule {

    @ContributesAndroidInjector
    abstract fun confirmFragment(): ConfirmFragment

}
