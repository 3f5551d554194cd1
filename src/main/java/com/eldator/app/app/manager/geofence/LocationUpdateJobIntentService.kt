/*
 * Processes fused location updates in the background. enqueueWork queues the intent under JOB_ID
 * 574. onCreate injects GeoManager and the other dependencies before any work runs. onHandleWork
 * reads the Location stored under FusedLocationProviderClient.KEY_LOCATION_CHANGED and hands it to
 * GeoManager.setLocationUpdate. Intents without extras or without a location are dropped silently.
 */
package com.eldator.app.app.manager.geofence

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.core.app.JobIntentService
import com.google.android.gms.location.FusedLocationProviderClient
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.repository.DataRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A subclass of JobIntentService for handling asynchronous location updates in a service.
 */
class LocationUpdateJobIntentService : JobIntentService() {
    @Inject lateinit var deviceIdManager: DeviceIdManager
    @Inject lateinit var hubsManager: HubsManager
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var eldatorService: EldatorService
    @Inject lateinit var geoManager: GeoManager

    /**
     * Queues the intent for a system-created instance of this service. Calls for this class must
     * keep using JOB_ID.
     */
    fun enqueueWork(context: Context, intent: Intent) {
        enqueueWork(
            context,
            LocationUpdateJobIntentService::class.java, JOB_ID,
            intent
        )
    }

    override fun onCreate() {
        // Injection precedes super.onCreate so that geoManager is set before onHandleWork can run.
        AndroidInjection.inject(this)
        super.onCreate()
    }


    override fun onHandleWork(intent: Intent) {
        // An intent with no extras has nothing to read, so it is ignored.
        val bundle = intent.extras ?: return
        val location = bundle.getParcelable<Location>(FusedLocationProviderClient.KEY_LOCATION_CHANGED)
        // A bundle that lacks the location key yields null and causes no update.
        if (location != null) geoManager.setLocationUpdate(location)
    }

    companion object {
        private const val LOG_TAG = "GeoTrIntentService"

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 574
    }
}
