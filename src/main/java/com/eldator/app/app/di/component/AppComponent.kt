/*
 * Declares the root singleton graph from the support injection module, the app bindings and the
 * activity, receiver and service injector modules. App.applicationInjector calls create with
 * itself and then build, and the component then injects that same App.
 */
package com.eldator.app.app.di.component

import com.eldator.app.app.App
import com.eldator.app.app.di.module.AppModule
import com.eldator.app.app.di.module.activity.ActivitiesBindingModule
import com.eldator.app.app.di.module.receiver.ReceiversModule
import com.eldator.app.app.di.module.service.ServicesModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application graph. DaggerAppComponent is its generated implementation.
 */
@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivitiesBindingModule::class,
    ReceiversModule::class,
    ServicesModule::class
])
interface AppComponent : AndroidInjector<App> {

    override fun inject(app: App)

    @Component.Builder
    interface Builder {

        // BindsInstance makes the passed App available to every module, which is where AppModule's
        // app parameters come from.
        @BindsInstance
        fun create(app: App): Builder

        fun build(): AppComponent
    }

}
