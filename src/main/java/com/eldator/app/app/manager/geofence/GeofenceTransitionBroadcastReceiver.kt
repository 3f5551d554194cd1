/*
 * Receives geofence broadcasts and passes each intent to GeofenceTransitionsJobIntentService, so
 * the transition is handled off the broadcast's short execution window. Dagger fills the injected
 * fields during super.onReceive.
 */
package com.eldator.app.app.manager.geofence

import android.content.Context
import android.content.Intent
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.repository.DataRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlin.properties.Delegates

private const val LOG_TAG = "GeofenceReceiver"

class GeofenceTransitionBroadcastReceiver : DaggerBroadcastReceiver() {
    @Inject lateinit var deviceIdManager: DeviceIdManager
    @Inject lateinit var hubsManager: HubsManager
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var eldatorService: EldatorService
    @Inject lateinit var geoManager: GeoManager

    /**
     * Each non-null assignment is persisted under "lastGeoEvent". Assigning null keeps the
     * previously stored value.
     */
    private var lastGeoAction: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            dataRepository.saveString("lastGeoEvent", newValue)
        }
    }
    /**
     * Every assignment is persisted under "lastGeoEventDate", including 0.
     */
    private var lastGeoActionDate: Long by Delegates.observable(0L) { _, _, newValue ->
        dataRepository.saveLong("lastGeoEventDate", newValue)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This must run first, because DaggerBroadcastReceiver performs member injection here.
        super.onReceive(context, intent)
        // The new instance is only used to reach JobIntentService's enqueue call. The system
        // creates its own service instance to run the work.
        GeofenceTransitionsJobIntentService().enqueueWork(context, intent)
    }

    companion object {
        const val ACTION = "com.eldator.app.geo_event"
    }
}
