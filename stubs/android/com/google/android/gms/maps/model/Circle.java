// Stand-in for Google Play services' com.google.android.gms.maps.model.Circle.
package com.google.android.gms.maps.model;

/**
 * A circle on the map, made from CircleOptions by GoogleMap.addCircle.
 */
public final class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    /** Meters. */
    public double getRadius() {
        return radius;
    }
}
