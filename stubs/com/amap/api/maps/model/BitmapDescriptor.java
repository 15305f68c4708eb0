// Stands in for the AMap 3D map SDK's BitmapDescriptor: the icon of a marker, as a drawable id or
// a default-pin hue.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;
    public final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }
}
