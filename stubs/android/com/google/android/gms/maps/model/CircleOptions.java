// Stand-in for Google Play services' com.google.android.gms.maps.model.CircleOptions.
package com.google.android.gms.maps.model;

/**
 * What GoogleMap.addCircle puts on the map. Nothing is drawn, so the outline and fill are not
 * kept.
 */
public final class CircleOptions {

    private LatLng center;
    private double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    /** Meters. */
    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public double getRadius() {
        return radius;
    }

    public CircleOptions strokeColor(int strokeColor) {
        return this;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        return this;
    }
}
