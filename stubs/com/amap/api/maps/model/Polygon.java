// Stands in for the AMap 3D map SDK's Polygon: an area outline held by the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polygon extends MapObject {
    private final List<LatLng> points;

    public Polygon(List<Object> owner, PolygonOptions options) {
        super(owner);
        points = options.points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
