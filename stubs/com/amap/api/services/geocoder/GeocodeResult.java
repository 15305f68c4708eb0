// Stands in for the AMap search SDK's GeocodeResult: the named place as one address.
package com.amap.api.services.geocoder;

import java.util.Collections;
import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(GeocodeQuery query) {
        addresses = Collections.singletonList(new GeocodeAddress(query.getLocationName()));
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
