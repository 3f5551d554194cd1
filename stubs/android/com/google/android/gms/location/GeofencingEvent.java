// Stand-in for Google Play services' com.google.android.gms.location.GeofencingEvent. It reads the
// extras that a host (or a test) puts in the Intent it sends to a geofence's PendingIntent; their
// names are the EXTRA_ constants below.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * A geofence transition, or the error that stopped geofencing, as delivered in an Intent.
 */
public final class GeofencingEvent {

    /** Int: a GeofenceStatusCodes error; absent when there is none. */
    public static final String EXTRA_ERROR_CODE = "gms_error_code";
    /** Int: Geofence.GEOFENCE_TRANSITION_ENTER or _EXIT. */
    public static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    /** String ArrayList: request ids of the geofences that triggered. */
    public static final String EXTRA_TRIGGERING_IDS = "com.google.android.location.intent.extra.geofence_list";

    private final int errorCode;
    private final int geofenceTransition;
    private final List<String> triggeringIds;

    private GeofencingEvent(int errorCode, int geofenceTransition, List<String> triggeringIds) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringIds = triggeringIds;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_TRIGGERING_IDS);
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1),
                ids != null ? ids : new ArrayList<String>());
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

    /**
     * The triggering geofences that are still registered.
     */
    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> geofences = new ArrayList<>();
        for (GeofencingClient.Registration registration : GeofencingClient.getRegistered()) {
            if (triggeringIds.contains(registration.geofence.getRequestId())) {
                geofences.add(registration.geofence);
            }
        }
        return geofences;
    }
}
