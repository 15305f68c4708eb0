/*
 * Holds one record of string fields plus a numeric id and userId, through plain getters and
 * setters with no logic.
 */
package com.ixvavia.base.bean;

public class ViolationInfo {
    /**
     * The String fields start as null until their setters run.
     */
    private String carType;
    private String createTime;
    private String classNo;
    private String engineNo;
    /**
     * id is an int but userId a long, so a userId copied into id would need a narrowing cast; both
     * read 0 until set, since primitives cannot be null.
     */
    private int id;
    private String plateNo;
    private long userId;


    public String getCarType() {
        return carType;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public int getId() {
        return id;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public long getUserId() {
        return userId;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
