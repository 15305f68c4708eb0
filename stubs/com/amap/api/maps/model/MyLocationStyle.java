// Stands in for the AMap 3D map SDK's MyLocationStyle: how the device's own position is shown.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private long interval = 1000;
    private BitmapDescriptor icon;
    private int strokeColor;
    private int radiusFillColor;
    private int type;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    /**
     * Stroke, fill and type have no getter here, so unlike AMap nothing applies them.
     */
    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }
}
