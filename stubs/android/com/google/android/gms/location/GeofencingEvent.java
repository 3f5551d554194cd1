// Stand-in for Google Play services' com.google.android.gms.location.GeofencingEvent. It reads the
// extras that a host (or a test) puts in the Intent it sends to a geofence's PendingIntent; their
// names are the EXTRA_ constants below.
package com.google.android.gms.location;

import android.content.Intent;

/**
 * A geofence transition, or the error that stopped geofencing, as delivered in an Intent.
 */
public final class GeofencingEvent {

    /** Int: a GeofenceStatusCodes error; absent when there is none. */
    public static final String EXTRA_ERROR_CODE = "gms_error_code";
    /** Int: Geofence.GEOFENCE_TRANSITION_ENTER or _EXIT. */
    public static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";

    private final int errorCode;
    private final int geofenceTransition;

    private GeofencingEvent(int errorCode, int geofenceTransition) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    /** -1 when there is no error. */
    public int getErrorCode() {
        return errorCode;
    }

    /** -1 when the Intent carries no transition. */
    public int getGeofenceTransition() {
        return geofenceTransition;
    }
}
