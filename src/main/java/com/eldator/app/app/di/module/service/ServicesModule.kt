/*
 * Dagger module that registers injectors for four service classes. The system creates services
 * itself, so each gets its dependencies through the subcomponent generated from its method, not
 * through a constructor.
 */
package com.eldator.app.app.di.module.service

import com.eldator.app.app.manager.geofence.GeofenceTransitionsJobIntentService
import com.eldator.app.app.manager.geofence.LocationUpdateJobIntentService
import com.eldator.app.app.manager.network.NetworkSchedulerService
import com.eldator.app.app.notification.FCMService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServicesModule {

    /**
     * The method name differs from the class name. This has no effect, because only the return
     * type keys the injector.
     */
    @ContributesAndroidInjector
    abstract fun geofenceTransitionsIntentService(): GeofenceTransitionsJobIntentService

    @ContributesAndroidInjector
    abstract fun locationUpdateJobIntentService(): LocationUpdateJobIntentService

    @ContributesAndroidInjector
    abstract fun fcmService(): FCMService

    @ContributesAndroidInjector
    abstract fun networkSchedulerService(): NetworkSchedulerService

}
