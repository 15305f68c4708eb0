/*
 * Stores one device record: its MAC string, ids, name, two pass strings, a timestamp, vehicle
 * details and an update flag. The vehicle details are brand, type and year with their ids, plus
 * the plate number, engine number and VIN. The brand, type and year getters turn null or empty
 * into "", while every other getter returns the raw value. The update flag is a string that
 * defaults to "1"; isUpdate is true only for exactly "1", and setUpdate lets callers write the
 * flag from an int.
 */
package com.ixvavia.base.bean;

import android.text.TextUtils;

public class BLEDevice {

    private String mac;
    private String id;
    /**
     * Boxed Long, so it can be null when no machine id is known, unlike time, which is a
     * primitive.
     */
    private Long machineId;
    private String name;
    private String userPwd;
    private String adminPwd;
    /**
     * Epoch milliseconds when the four-argument constructor is used; the other constructors take
     * it as given or leave it at 0.
     */
    private long time;
    private String brand;
    private String brandId;
    private String type;
    private String typeId;
    private String year;
    private String yearId;
    private String carNum;
    private String engineNum;
    private String vin;

    /**
     * The "1" default holds for the no-argument and four-argument constructors; the full
     * constructor overwrites it, with null if null is passed.
     */
    private String isUpdate = "1";

    public BLEDevice() {
    }

    public BLEDevice(String mac, String id, Long machineId, String name, String userPwd, String adminPwd, long time, String brand, String brandId, String type, String typeId, String year, String yearId, String carNum, String engineNum, String vin, String isUpdate) {
        this.mac = mac;
        this.id = id;
        this.machineId = machineId;
        this.name = name;
        this.userPwd = userPwd;
        this.adminPwd = adminPwd;
        this.time = time;
        this.brand = brand;
        this.brandId = brandId;
        this.type = type;
        this.typeId = typeId;
        this.year = year;
        this.yearId = yearId;
        this.carNum = carNum;
        this.engineNum = engineNum;
        this.vin = vin;
        this.isUpdate = isUpdate;
    }

    /**
     * Sets only the MAC, name and two pass strings, and stamps time with the current clock; all
     * ids and vehicle fields stay null.
     */
    public BLEDevice(String mac, String name, String userPwd, String adminPwd) {
        this.mac = mac;
        this.name = name;
        this.userPwd = userPwd;
        this.adminPwd = adminPwd;
        this.time = System.currentTimeMillis();
    }

    public String getMac() {
        return mac;
    }

    public String getId() {
        return id;
    }

    public Long getMachineId() {
        return machineId;
    }

    public String getName() {
        return name;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getAdminPwd() {
        return adminPwd;
    }

    public long getTime() {
        return time;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this never returns null; brandId has no such
     * guard and can return null.
     */
    public String getBrand() {
        return TextUtils.isEmpty(brand) ? "" : brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getYear() {
        return TextUtils.isEmpty(year) ? "" : year;
    }

    public String getYearId() {
        return yearId;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getVin() {
        return vin;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setAdminPwd(String adminPwd) {
        this.adminPwd = adminPwd;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Stores the decimal text of the int, so setUpdate(1) makes isUpdate() true, while
     * setUpdate(0) or setUpdate(2) makes it false.
     */
    public void setUpdate(int isUpdate) {
        this.isUpdate = String.valueOf(isUpdate);
    }

    /**
     * Calling equals on the literal means a null isUpdate field yields false instead of throwing.
     */
    public boolean isUpdate() {
        return "1".equals(isUpdate);
    }


    @Override
    public String toString() {
        return "BLEDevice{" +
                "mac='" + mac + '\'' +
                ", id='" + id + '\'' +
                ", machineId='" + machineId + '\'' +
                ", name='" + name + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", adminPwd='" + adminPwd + '\'' +
                ", time=" + time +
                ", brand='" + brand + '\'' +
                ", brandId='" + brandId + '\'' +
                ", type='" + type + '\'' +
                ", typeId='" + typeId + '\'' +
                ", year='" + year + '\'' +
                ", yearId='" + yearId + '\'' +
                ", carNum='" + carNum + '\'' +
                ", engineNum='" + engineNum + '\'' +
                ", isUpdate='" + isUpdate + '\'' +
                '}';
    }
}
