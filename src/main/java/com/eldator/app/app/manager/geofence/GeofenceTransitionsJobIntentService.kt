/*
 * Handles geofence transition intents in the background. enqueueWork queues an intent under
 * JOB_ID. onCreate injects dependencies and reloads the last stored geo event and date.
 * onHandleWork then parses the intent as a GeofencingEvent. An error is logged both to logcat and
 * through GeoManager. Otherwise an enter or exit transition is forwarded to GeoManager.
 */
package com.eldator.app.app.manager.geofence

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.repository.DataRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * A subclass of JobIntentService for handling geofence transition events in a service. See
 * [GeofenceTransitionBroadcastReceiver], which delegates work to this class.
 */
class GeofenceTransitionsJobIntentService : JobIntentService() {
    @Inject lateinit var deviceIdManager: DeviceIdManager
    @Inject lateinit var hubsManager: HubsManager
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var eldatorService: EldatorService
    @Inject lateinit var geoManager: GeoManager
    /**
     * The observer saves every non-null value. A null read from the repository is therefore never
     * written back.
     */
    private var lastGeoAction: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            dataRepository.saveString("lastGeoEvent", newValue)
        }
    }
    private var lastGeoActionDate: Long by Delegates.observable(0L) { _, _, newValue ->
        dataRepository.saveLong("lastGeoEventDate", newValue)
    }

    /**
     * JobIntentService requires the same job ID for every enqueue of this class. Here that ID is
     * 573.
     */
    fun enqueueWork(context: Context, intent: Intent) {
        enqueueWork(
            context,
            GeofenceTransitionsJobIntentService::class.java, JOB_ID,
            intent
        )
    }

    override fun onCreate() {
        // Injection must happen before the repository reads below, or the lateinit dataRepository
        // would throw.
        AndroidInjection.inject(this)

        // Assigning through the observable delegates writes the loaded values straight back to the
        // repository under the same keys.
        lastGeoAction = dataRepository.getString("lastGeoEvent")
        lastGeoActionDate = dataRepository.getLong("lastGeoEventDate")

        // Called after injection and state restore, so work handled after this point sees the
        // injected managers.
        super.onCreate()
    }


    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent.hasError()) {
            val errorMessage = GeofenceErrorMessages.getErrorString(
                this,
                geofencingEvent.errorCode
            )
            Log.e(LOG_TAG, errorMessage)
            // The error is also recorded through GeoManager. The return skips transition handling,
            // because an errored event carries no usable transition.
            geoManager.logGeofenceEvent(errorMessage)
            return
        }

        handleEvent(geofencingEvent)
    }

    private fun handleEvent(event: GeofencingEvent) {
        // Only enter and exit are acted on. Dwell or any other transition value falls through
        // without a call.
        when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                // The boolean tells GeoManager the direction: true for entering, false for
                // exiting. The string labels the event.
                geoManager.geoFenceTransition(true, "GEOFENCE_TRANSITION_ENTER")
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                geoManager.geoFenceTransition(false, "GEOFENCE_TRANSITION_EXIT")
            }
        }
    }



    companion object {
        private const val LOG_TAG = "GeoTrIntentService"

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 573
    }
}
