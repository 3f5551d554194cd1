/*
 * Dagger module that registers injectors for the five classes below. The system creates these
 * objects, not Dagger, so they cannot use constructor injection. Each one gets its fields through
 * the subcomponent generated from its method here.
 */
package com.eldator.app.app.di.module.receiver

import com.eldator.app.app.BootReceiver
import com.eldator.app.app.manager.geofence.GeofenceTransitionBroadcastReceiver
import com.eldator.app.app.manager.geofence.LocationUpdateBroadcastReceiver
import com.eldator.app.app.manager.network.ConnectivityReceiver
import com.eldator.app.app.manager.transition.TransitionBroadcastReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReceiversModule {

    /**
     * Adding a new injected receiver requires a matching method like these. Without one, its
     * injection call fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun bootReceiver(): BootReceiver

    @ContributesAndroidInjector
    abstract fun connectivityReceiver(): ConnectivityReceiver

    @ContributesAndroidInjector
    abstract fun transitionBroadcastReceiver(): TransitionBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun geofenceTransitionBroadcastReceiver(): GeofenceTransitionBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun locationUpdateBroadcastReceiver(): LocationUpdateBroadcastReceiver

}
