/*
 * Receives activity-transition broadcasts sent under ACTION and forwards each non-null event to
 * the injected TransitionManager.
 */
package com.eldator.app.app.manager.transition

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityTransitionResult
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class TransitionBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var transitionManager: TransitionManager

    companion object {
        const val TAG = "TransitionBroadcastRvr"

        const val ACTION = "com.eldator.app.TRANSITION_EVENT"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Dagger injection happens in the superclass call, so transitionManager is only usable
        // after it.
        super.onReceive(context, intent)

        if (ActivityTransitionResult.hasResult(intent)) {
            val result = ActivityTransitionResult.extractResult(intent)
            // A missing result or event list ends the call quietly.
            result?.transitionEvents
                ?.forEach {
                    if (it != null) transitionManager.handleEvent(it)
                }
        }
    }
}
