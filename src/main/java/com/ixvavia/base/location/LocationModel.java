/*
 * Serializable value object that LocationUtil fills from one AMap fix and passes to
 * LocationCompleteListener.success. Its fields are public and written directly.
 */
package com.ixvavia.base.location;

import java.io.Serializable;

public class LocationModel implements Serializable{
    public String address;
    public String city;
    public String area;
    public float radius;
    public String desc;
    public String country;
    public String countryCode;
    public double lng;
    public double lat;

    /**
     * Prints only address, city, country, lng and lat, so the other fields never appear in this
     * text.
     */
    @Override
    public String toString() {
        return "LocationModel{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                '}';
    }
}
