// Stand-in for Google Play services' com.google.android.gms.location.GeofencingClient, whose real
// geofences are watched by the Play services host. This one keeps the registered geofences and
// their PendingIntents in memory, where a host or a test reads them with getRegistered() and
// delivers a transition by sending the PendingIntent (extras: see GeofencingEvent).
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers and removes geofences by request id. Both always succeed.
 */
public class GeofencingClient {

    /**
     * One registered geofence with the request's initial trigger and the PendingIntent that
     * receives its transitions.
     */
    public static final class Registration {
        public final Geofence geofence;
        public final int initialTrigger;
        public final PendingIntent pendingIntent;

        Registration(Geofence geofence, int initialTrigger, PendingIntent pendingIntent) {
            this.geofence = geofence;
            this.initialTrigger = initialTrigger;
            this.pendingIntent = pendingIntent;
        }
    }

    /** By request id, kept across clients as the host keeps them. */
    private static final Map<String, Registration> REGISTERED = new LinkedHashMap<>();

    /**
     * A geofence with a request id already registered replaces the old one.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            for (Geofence geofence : request.getGeofences()) {
                REGISTERED.put(geofence.getRequestId(),
                        new Registration(geofence, request.getInitialTrigger(), pendingIntent));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Ids that are not registered are ignored.
     */
    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (REGISTERED) {
            for (String requestId : requestIds) {
                REGISTERED.remove(requestId);
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * The geofences registered now, in the order they were first added.
     */
    public static List<Registration> getRegistered() {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED.values());
        }
    }
}
