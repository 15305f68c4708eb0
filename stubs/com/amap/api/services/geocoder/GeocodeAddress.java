// Stands in for the AMap search SDK's GeocodeAddress. The stand-in has no table of district
// codes, so a place's name serves as its code (as DistrictSearch's items do).
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private final String adcode;

    GeocodeAddress(String adcode) {
        this.adcode = adcode;
    }

    public String getAdcode() {
        return adcode;
    }
}
