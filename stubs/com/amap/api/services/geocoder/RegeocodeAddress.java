// Stands in for the AMap search SDK's RegeocodeAddress. With no address service here, the
// address is the point's coordinates as text; city and country are unknown (empty) and there are
// no places nearby.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RegeocodeAddress {
    private final LatLonPoint point;

    RegeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public String getFormatAddress() {
        return String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
    }

    public String getCity() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
