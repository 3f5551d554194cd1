/*
 * Registers for activity-recognition transitions and turns each reported event into the geo
 * manager's in-motion flag. startTransitionUpdate sends the request and PendingIntent to the
 * ActivityRecognition client. Matching events arrive as broadcasts at TransitionBroadcastReceiver,
 * which calls handleEvent for each one. Both lazy values are built on first use and reused by
 * later calls.
 */
package com.eldator.app.app.manager.transition

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.eldator.app.app.manager.geofence.GeoManager
import javax.inject.Inject

class TransitionManager @Inject constructor(
    private val context: Context,
    private val geoManager: GeoManager,
) {
    private val transitionPendingIntent: PendingIntent by lazy {
        val intent = Intent(context, TransitionBroadcastReceiver::class.java)
        intent.action = TransitionBroadcastReceiver.ACTION
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse the same
        // PendingIntent, updating its extras rather than creating a new one.
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private val transitionRequest: ActivityTransitionRequest by lazy {
        // Five activity types, each with an enter and an exit transition, give ten entries.
        val transitions = mutableListOf<ActivityTransition>()

        // Enter and exit transitions for each tracked activity
        listOf(
            DetectedActivity.IN_VEHICLE,
            DetectedActivity.ON_BICYCLE,
            DetectedActivity.WALKING,
            DetectedActivity.RUNNING,
            DetectedActivity.STILL
        ).forEach {
            val enterTransition = ActivityTransition.Builder()
                .setActivityType(it)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build()
            val exitTransition = ActivityTransition.Builder()
                .setActivityType(it)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build()
            transitions += enterTransition
            transitions += exitTransition
        }

        ActivityTransitionRequest(transitions)
    }

    /**
     * The lint permission check is suppressed, so the activity-recognition permission must already
     * be granted when this is called.
     */
    @SuppressLint("MissingPermission")
    fun startTransitionUpdate() {
        // Success and failure are only logged; nothing retries a failed request, and a failure
        // without a localized message leaves no log.
        ActivityRecognition.getClient(context)
            .requestActivityTransitionUpdates(
                transitionRequest,
                transitionPendingIntent
            )
            .addOnSuccessListener {
                Log.d(TAG, "Successfully started")
            }
            .addOnFailureListener { e: Exception ->
                e.localizedMessage?.also {
                    Log.e(TAG, it)
                }
            }
    }

    fun handleEvent(event: ActivityTransitionEvent) {
        // True only for an ENTER transition of walking, bicycle, on foot, vehicle or running;
        // every EXIT and any STILL event gives false. Example: an ENTER of IN_VEHICLE sets true,
        // and a later EXIT of IN_VEHICLE sets false.
        val isInMotion = (event.activityType == DetectedActivity.WALKING && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER ||
                event.activityType == DetectedActivity.ON_BICYCLE && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER ||
                event.activityType == DetectedActivity.ON_FOOT && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER ||
                event.activityType == DetectedActivity.IN_VEHICLE && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER ||
                event.activityType == DetectedActivity.RUNNING && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        // Each event overwrites the flag, so the last delivered event decides it.
        geoManager.inMotion = isInMotion
        Log.d(TAG, event.toString())
    }

    private fun toActivityString(activity: Int): String {
        // Codes outside the six listed map to UNKNOWN.
        return when (activity) {
            DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
            DetectedActivity.ON_FOOT -> "ON_FOOT"
            DetectedActivity.WALKING -> "WALKING"
            DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
            DetectedActivity.RUNNING -> "RUNNING"
            DetectedActivity.STILL -> "STILL"
            else -> "UNKNOWN"
        }
    }

    private fun toTransitionType(transitionType: Int): String {
        return when (transitionType) {
            ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "STARTED"
            ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "STOPPED"
            else -> "UNKNOWN"
        }
    }

    companion object {
        const val TAG = "TransitionManager"
    }
}
