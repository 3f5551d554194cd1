// Stand-in for Google Play services' com.google.android.gms.location.GeofencingClient, whose real
// geofences are watched by the Play services host. This one keeps the registered geofences and
// their PendingIntents in memory, where a host or a test reads them with getRegistered() and
// delivers a transition by sending the PendingIntent (extras: see GeofencingEvent). As the host
// does, it sends the request's initial trigger at once from the phone's last known position.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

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

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A geofence with a request id already registered replaces the old one. Each geofence then
     * gets ENTER when the last known position is inside it and EXIT when outside, if the request's
     * initial trigger asks for it; nothing when no position is known.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            for (Geofence geofence : request.getGeofences()) {
                REGISTERED.put(geofence.getRequestId(),
                        new Registration(geofence, request.getInitialTrigger(), pendingIntent));
            }
        }
        Location position = new FusedLocationProviderClient(context).getLastLocation().getResult();
        if (position == null) {
            return Tasks.forResult(null);
        }
        for (Geofence geofence : request.getGeofences()) {
            float[] distance = new float[1];
            Location.distanceBetween(position.getLatitude(), position.getLongitude(),
                    geofence.getLatitude(), geofence.getLongitude(), distance);
            boolean inside = distance[0] <= geofence.getRadius();
            int trigger = inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT;
            if ((request.getInitialTrigger() & trigger) != 0) {
                try {
                    pendingIntent.send(context, 0, new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION,
                            inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT));
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent receives nothing.
                }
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
