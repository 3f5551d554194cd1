// Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdate.
package com.google.android.gms.maps;

/**
 * A camera move, made by CameraUpdateFactory and given to GoogleMap.animateCamera. Nothing is
 * drawn, so where it points is not kept.
 */
public final class CameraUpdate {

    CameraUpdate() {
    }
}
