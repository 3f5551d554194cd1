/*
 * Turns geofencing failures into user-facing text from the app's string resources. The exception
 * overload unwraps an ApiException's status code and passes it to the integer overload. Any other
 * exception, and any code other than the three geofence status codes listed, gets the generic
 * unknown-error string.
 */
package com.eldator.app.app.manager.geofence

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.eldator.app.R

object GeofenceErrorMessages {
    fun getErrorString(context: Context, e: Exception): String = when (e) {
        is ApiException -> getErrorString(context, e.statusCode)
        else -> context.resources.getString(R.string.geofence_unknown_error)
    }

    fun getErrorString(context: Context, errorCode: Int): String {
        val resources = context.resources
        return when (errorCode) {
            // For example, GEOFENCE_TOO_MANY_GEOFENCES selects the too-many-geofences string,
            // while an unrelated code such as a network error falls through to the unknown-error
            // text.
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> resources.getString(R.string.geofence_not_available)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> resources.getString(R.string.geofence_too_many_geofences)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> resources.getString(R.string.geofence_too_many_pending_intents)
            else -> resources.getString(R.string.geofence_unknown_error)
        }
    }
}
