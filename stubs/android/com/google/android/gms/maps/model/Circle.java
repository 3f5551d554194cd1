// Stand-in for Google Play services' com.google.android.gms.maps.model.Circle.
package com.google.android.gms.maps.model;

/**
 * A circle on the map, made from CircleOptions by GoogleMap.addCircle.
 */
public final class Circle {

    private final LatLng center;
    private final double radius;
    private final int strokeColor;
    private final float strokeWidth;
    private final int fillColor;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    /** Meters. */
    public double getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }
}
