// Stands in for the AMap 3D map SDK's CircleOptions.
package com.amap.api.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor;
    int fillColor;
    float strokeWidth;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Circle uses only centre and radius; AMap also draws stroke, fill.
     */
    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
