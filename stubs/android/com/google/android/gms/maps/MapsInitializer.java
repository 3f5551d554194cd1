// Stand-in for Google Play services' com.google.android.gms.maps.MapsInitializer, whose real
// initialize loads the maps code from the Play services host.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * Nothing here needs loading before use, so initialize always succeeds.
 */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
    }
}
