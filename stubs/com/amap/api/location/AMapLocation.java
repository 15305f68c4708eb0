// Stands in for the AMap location SDK's AMapLocation: a device position from Android's
// LocationManager. With no address service here, the address is the coordinates as text and the
// city and country are unknown (empty).
package com.amap.api.location;

import android.location.Location;

import java.util.Locale;

public class AMapLocation extends Location {
    /** The location permission is missing. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    private final int errorCode;

    public AMapLocation(Location location) {
        super(location);
        errorCode = 0;
    }

    public AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getAddress() {
        return String.format(Locale.US, "%.6f,%.6f", getLatitude(), getLongitude());
    }

    public String getDescription() {
        return getAddress();
    }
}
