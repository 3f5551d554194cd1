package com.eldator.app.app

import com.eldator.app.app.di.component.DaggerAppComponent
import com.eldator.app.app.manager.geofence.GeoManager
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

/**
 * The application class. DaggerApplication injects it from the component built here before any
 * activity, receiver or service asks for its own injector.
 */
class App : DaggerApplication() {

    @Inject
    lateinit var geoManager: GeoManager

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this).build()

}
