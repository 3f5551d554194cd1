// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient,
// whose real fused provider runs in the Play services host. This one answers from the platform
// LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Last known location and location updates sent to a PendingIntent.
 */
public class FusedLocationProviderClient {

    /** Extra of the Intent sent to a PendingIntent that holds the new Location. */
    public static final String KEY_LOCATION_CHANGED = "com.google.android.location.LOCATION";

    /** Platform listener behind each PendingIntent, kept across clients as the host keeps them. */
    private static final Map<PendingIntent, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest of the platform providers' last known locations, or null when none has one.
     */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /**
     * Listens on the platform provider that best fits the request's priority, on the main looper,
     * and sends each new location to the PendingIntent under KEY_LOCATION_CHANGED. A new request
     * for the same PendingIntent replaces the old one.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final PendingIntent pendingIntent) {
        removeListener(pendingIntent);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            provider = LocationManager.GPS_PROVIDER;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent fillIn = new Intent();
                fillIn.putExtra(KEY_LOCATION_CHANGED, location);
                try {
                    pendingIntent.send(context, 0, fillIn);
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent can receive nothing more, so its updates stop.
                    removeListener(pendingIntent);
                }
            }
        };
        synchronized (LISTENERS) {
            LISTENERS.put(pendingIntent, listener);
        }
        locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        removeListener(pendingIntent);
        return Tasks.forResult(null);
    }

    /**
     * Updates are sent as they arrive and never batched, so there is nothing to flush.
     */
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    private void removeListener(PendingIntent pendingIntent) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(pendingIntent);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
