// Stands in for the AMap 3D map SDK's Marker: a point with an icon held by the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker extends MapObject {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(List<Object> owner, MarkerOptions options) {
        super(owner);
        position = options.position;
        icon = options.icon;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRemoved() {
        return removed;
    }
}
