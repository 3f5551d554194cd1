// Stand-in for Google Play services' com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

/**
 * A marker on the map, made from MarkerOptions by GoogleMap.addMarker.
 */
public final class Marker {

    private LatLng position;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
