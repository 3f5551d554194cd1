package com.eldator.app.app.manager.geofence

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver

class LocationUpdateBroadcastReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The location fix is handed on unchanged so the work runs in a job service rather than
        // in the receiver.
        LocationUpdateJobIntentService().enqueueWork(context, intent)
    }
}
