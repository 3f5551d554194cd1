// Stand-in for Google Play services' com.google.android.gms.location.LocationServices, whose real
// clients talk to the Play services host on the phone.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry points for the location clients.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
