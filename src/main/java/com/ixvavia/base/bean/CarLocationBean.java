/*
 * Holds a location reply: message, status text, a numeric status code and one GPS record. The
 * nested GPSDataBean carries the record id and its machine id, plus latitude and longitude as
 * doubles. It also holds address and place text and an update time string. Both classes only store
 * and return values.
 */
package com.ixvavia.base.bean;

public class CarLocationBean {

    /**
     * Null until set, so a missing GPS record shows up here as null, not as zero coordinates.
     */
    private GPSDataBean GPS_Data;
    private String Msg;
    private String Status;
    private int StatusCode;

    public GPSDataBean getGPS_Data() {
        return GPS_Data;
    }

    public String getMsg() {
        return Msg;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setGPS_Data(GPSDataBean GPS_Data) {
        this.GPS_Data = GPS_Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class GPSDataBean {

        private String address;
        private int id;
        /**
         * Primitive doubles default to 0.0, so an unset position reads as latitude 0, longitude 0;
         * these fields alone cannot tell it apart from a real point at 0,0.
         */
        private double latitude;
        private double longitude;
        private int machineId;
        private String place;
        /**
         * Kept as text; nothing here parses it into a time type.
         */
        private String updatetime;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getPlace() {
            return place;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
