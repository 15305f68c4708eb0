// Part of the AMap 3D map SDK stand-in (base of Marker, Circle, Polygon, Polyline): something placed on an AMap until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public abstract class MapObject {
    private final List<Object> owner;
    boolean removed;

    MapObject(List<Object> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void remove() {
        removed = true;
        owner.remove(this);
    }

    public boolean isVisible() {
        return !removed;
    }
}
