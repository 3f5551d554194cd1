/*
 * Hands a broadcast on only when it is boot completion, and then only to GeoManager.onBoot; any
 * other action is ignored.
 */
package com.eldator.app.app

import android.content.Context
import android.content.Intent
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class BootReceiver : DaggerBroadcastReceiver() {
    @Inject lateinit var geoManager: GeoManager
    @Inject lateinit var hubsManager: HubsManager
    @Inject lateinit var sessionManager: SessionManager

    override fun onReceive(context: Context, intent: Intent) {
        // The lateinit fields are injected inside super.onReceive, so reading geoManager before
        // this call would throw.
        super.onReceive(context, intent)
        // Geofences do not survive a reboot, so the stored one is registered again.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            geoManager.onBoot()
        }
    }
}
