// Stands in for the AMap 3D map SDK's Circle: a centre and a radius in metres held by the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle extends MapObject {
    private LatLng center;
    private double radius;

    public Circle(List<Object> owner, CircleOptions options) {
        super(owner);
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
