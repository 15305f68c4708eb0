/*
 * Collects a car's input details: brand, type and version each as a name plus an int id. It also
 * holds two structure-number strings, the VIN, the car's name, and a store id with its name.
 * Implementing Serializable lets a filled instance be serialized whole. Apart from two
 * constructors, the class has only getters and setters, none of which check values.
 */
package com.ixvavia.base.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it, and copies serialized before then fail to deserialize.
 */
public class CarInputMsg implements Serializable {
    private String carBrand;
    private int carBrandId;
    private String carTypeName;
    private int carTypeId;
    private String carVersionName;
    private int carVersionId;
    /**
     * The two structure numbers are kept as separate strings; nothing here joins or validates
     * them.
     */
    private String carStructNoOne;
    private String carStructNoTwo;
    private String carvin;
    /**
     * ssssId and ssssName are set separately, and nothing keeps them in step.
     */
    private int ssssId;
    private String carName;
    private String ssssName;

    public CarInputMsg() {
    }

    public String getCarBrand() {
        return carBrand;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarStructNoOne() {
        return carStructNoOne;
    }

    public String getCarStructNoTwo() {
        return carStructNoTwo;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public int getCarVersionId() {
        return carVersionId;
    }

    public String getCarVersionName() {
        return carVersionName;
    }

    public String getCarvin() {
        return carvin;
    }

    public int getSsssId() {
        return ssssId;
    }

    public String getSsssName() {
        return ssssName;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarStructNoOne(String carStructNoOne) {
        this.carStructNoOne = carStructNoOne;
    }

    public void setCarStructNoTwo(String carStructNoTwo) {
        this.carStructNoTwo = carStructNoTwo;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarVersionId(int carVersionId) {
        this.carVersionId = carVersionId;
    }

    public void setCarVersionName(String carVersionName) {
        this.carVersionName = carVersionName;
    }

    public void setCarvin(String carvin) {
        this.carvin = carvin;
    }

    public void setSsssId(int ssssId) {
        this.ssssId = ssssId;
    }

    public void setSsssName(String ssssName) {
        this.ssssName = ssssName;
    }

    /**
     * Takes all twelve fields in declaration order. Each name is followed by an int id, so those
     * pairs cannot be swapped without a compile error. The two structure strings and carvin are
     * adjacent strings, though, as are carName and ssssName, so swapping those compiles.
     */
    public CarInputMsg(String carBrand, int carBrandId, String carTypeName, int carTypeId, String carVersionName, int carVersionId, String carStructNoOne, String carStructNoTwo, String carvin, int ssssId, String carName, String ssssName) {
        this.carBrand = carBrand;
        this.carBrandId = carBrandId;
        this.carTypeName = carTypeName;
        this.carTypeId = carTypeId;
        this.carVersionName = carVersionName;
        this.carVersionId = carVersionId;
        this.carStructNoOne = carStructNoOne;
        this.carStructNoTwo = carStructNoTwo;
        this.carvin = carvin;
        this.ssssId = ssssId;
        this.carName = carName;
        this.ssssName = ssssName;
    }
}
