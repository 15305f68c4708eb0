/*
 * Records one car linked to a user and a machine. It holds the VIN, brand, type and year names
 * with int ids, the plate number, a store id and name, a MAC string and a display name. The
 * fourteen-argument constructor fills everything except storeName, which can only be set through
 * setStoreName. The no-argument constructor leaves all fields at their defaults. id and userId are
 * boxed Longs that can be null, while the other ids are ints that default to 0.
 */
package com.ixvavia.base.bean;

public class CarInfo {

    /**
     * Boxed, so a record without an id carries null, which can be told apart from 0.
     */
    private Long id;

    private String VIN;
    private String brand;
    private int brandId;
    private String carNum;

    /**
     * fourSId and storeName are set independently; nothing links the id to the name, so changing
     * one does not update the other.
     */
    private int fourSId;
    private int machineId;
    private String name;
    private String type;
    private int typeId;
    private String year;
    private int yearId;
    private String mac;
    private Long userId;

    /**
     * Not among the long constructor's parameters, so an instance built that way has a null
     * storeName until setStoreName is called.
     */
    private String storeName;

    /**
     * Several adjacent parameters share a type, for example fourSId and machineId, or name and
     * type, so swapping two of them compiles without error and silently misfiles the values.
     */
    public CarInfo(Long id, String VIN, String brand, int brandId, String carNum, int fourSId, int machineId, String name, String type, int typeId, String year, int yearId, String mac, Long userId) {
        this.id = id;
        this.VIN = VIN;
        this.brand = brand;
        this.brandId = brandId;
        this.carNum = carNum;
        this.fourSId = fourSId;
        this.machineId = machineId;
        this.name = name;
        this.type = type;
        this.typeId = typeId;
        this.year = year;
        this.yearId = yearId;
        this.mac = mac;
        this.userId = userId;
    }

    public String getBrand() {
        return brand;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCarNum() {
        return carNum;
    }

    public int getFourSId() {
        return fourSId;
    }

    public Long getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public int getMachineId() {
        return machineId;
    }

    public String getName() {
        return name;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVIN() {
        return VIN;
    }

    public String getYear() {
        return year;
    }

    public int getYearId() {
        return yearId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setFourSId(int fourSId) {
        this.fourSId = fourSId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    public CarInfo() {
    }
}
