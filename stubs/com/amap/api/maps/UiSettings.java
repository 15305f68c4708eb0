// Stands in for the AMap 3D map SDK's UiSettings; the stand-in map draws no buttons or logo, so
// these settings have nothing to change.
package com.amap.api.maps;

public final class UiSettings {
    public void setLogoBottomMargin(int margin) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
