// Stands in for the AMap 3D map SDK's Polyline: a line through points held by the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline extends MapObject {
    private final List<LatLng> points;

    public Polyline(List<Object> owner, PolylineOptions options) {
        super(owner);
        points = options.points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
