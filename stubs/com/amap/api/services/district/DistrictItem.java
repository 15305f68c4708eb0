// Stands in for the AMap search SDK's DistrictItem: a named district with its centre and its
// boundary as "lng,lat;lng,lat;..." strings. Its code is its name (see GeocodeAddress).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String name;
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(String name, LatLonPoint center, String[] boundary) {
        this.name = name;
        this.center = center;
        this.boundary = boundary;
    }

    public String getAdcode() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
