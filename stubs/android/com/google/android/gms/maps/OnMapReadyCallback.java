// Stand-in for Google Play services' com.google.android.gms.maps.OnMapReadyCallback.
package com.google.android.gms.maps;

/**
 * Receives the map from MapView.getMapAsync.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
