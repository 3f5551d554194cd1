// Stand-in for Google Play services' com.google.android.gms.location.ActivityRecognitionClient,
// whose real activity detection runs in the Play services host. This one keeps each request and
// its PendingIntent in memory, where a host or a test reads them with getRequested() and delivers
// transitions by sending the PendingIntent (extras: see ActivityTransitionResult).
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers for activity transitions. Registering always succeeds.
 */
public class ActivityRecognitionClient {

    /** By PendingIntent, kept across clients as the host keeps them. */
    private static final Map<PendingIntent, ActivityTransitionRequest> REQUESTED = new LinkedHashMap<>();

    /**
     * A new request for the same PendingIntent replaces the old one.
     */
    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request,
            PendingIntent pendingIntent) {
        synchronized (REQUESTED) {
            REQUESTED.remove(pendingIntent);
            REQUESTED.put(pendingIntent, request);
        }
        return Tasks.forResult(null);
    }

    /**
     * The PendingIntents registered now, each with its request.
     */
    public static Map<PendingIntent, ActivityTransitionRequest> getRequested() {
        synchronized (REQUESTED) {
            return new LinkedHashMap<>(REQUESTED);
        }
    }
}
