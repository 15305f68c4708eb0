/*
 * Carries one fence's id, centre, radius, type, on/off status and city site, plus the viewType
 * that tells list rows apart. The only constructor sets just the name and viewType, so id starts
 * null and the numbers start at zero until setters run. id has no setter.
 */
package com.ixvavia.base.bean;

import java.io.Serializable;

/**
 * An electronic fence: railtype 1 is a circle (latitude, longitude, radius), 2 a city (site
 * "province-city-area"); status 1 is on. viewType 1 marks a list title row.
 */
public class Rail implements Serializable {
    private String id;
    private String name;
    private double latitude;
    private double longitude;
    private double radius;
    private int railtype;
    private int status;
    private String site;
    private int viewType;

    /**
     * Leaves railtype and status at 0, which matches neither fence type 1 or 2 nor status on.
     */
    public Rail(String name, int viewType) {
        this.name = name;
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    /**
     * Takes an int and widens it into the double field, so 500 reads back as 500.0.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRailtype() {
        return railtype;
    }

    public void setRailtype(int railtype) {
        this.railtype = railtype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getViewType() {
        return viewType;
    }
}
