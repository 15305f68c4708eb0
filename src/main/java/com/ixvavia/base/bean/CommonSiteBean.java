/*
 * Wraps a reply carrying one saved-places record: a message, a status text and code, and a
 * SiteDateBean. The SiteDateBean holds a company place and a home place, each with name, address,
 * latitude and longitude, plus id and userId. Only SiteDateBean implements Serializable, so it
 * alone can travel through Java serialization; the outer bean cannot.
 */
package com.ixvavia.base.bean;

import java.io.Serializable;

public class CommonSiteBean {
    private String Msg;
    /**
     * Keeps the spelling Site_date, so its accessors are getSite_date and setSite_date; it is null
     * until set.
     */
    private SiteDateBean Site_date;
    private String Status;
    private int StatusCode;

    public String getMsg() {
        return Msg;
    }

    public SiteDateBean getSite_date() {
        return Site_date;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setSite_date(SiteDateBean Site_date) {
        this.Site_date = Site_date;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing fields makes previously serialized instances fail to deserialize.
     */
    public static class SiteDateBean implements Serializable {
        private String companyAddress;
        /**
         * Coordinates are doubles defaulting to 0.0, so a place that was never set cannot be told
         * apart from one at latitude and longitude zero.
         */
        private double companyLat;
        private double companyLon;
        private String companyName;
        private String homeAddress;
        private double homeLat;
        private double homeLon;
        private String homeName;
        private int id;
        private int userId;

        public String getCompanyAddress() {
            return companyAddress;
        }

        public double getCompanyLat() {
            return companyLat;
        }

        public double getCompanyLon() {
            return companyLon;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public double getHomeLat() {
            return homeLat;
        }

        public double getHomeLon() {
            return homeLon;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyLat(double companyLat) {
            this.companyLat = companyLat;
        }

        public void setCompanyLon(double companyLon) {
            this.companyLon = companyLon;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public void setHomeLat(double homeLat) {
            this.homeLat = homeLat;
        }

        public void setHomeLon(double homeLon) {
            this.homeLon = homeLon;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
