/*
 * Describes one person granted access: identity, phone, permission type and level, a start and end
 * time, position status and an avatar. Gson's SerializedName annotations rename three fields, so
 * the keys provideId, permissionLevel and headImage fill id, permission and avatarUrl, while the
 * other fields match by their own names. Implementing Serializable lets a filled instance be
 * written out whole. The eight-argument constructor leaves permissionType, intervalTime and
 * avatarUrl at their defaults.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthPerson implements Serializable{

    public static final String PHONE = "phone";

    public static final String WX_MINI_PROGRAM = "wx_mini_program";

    @SerializedName("provideId")
    private int id;
    private String permissionType;
    @SerializedName("permissionLevel")
    private int permission;
    /**
     * Has no access modifier, so classes in the same package can read and write it directly as
     * well as through the getter and setter.
     */
    long intervalTime;
    private String phone;
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that start
     * comes before end.
     */
    private String startTime;
    private String endTime;
    private int positionStatus;
    private int userId;
    private String userName;
    @SerializedName("headImage")
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public int getPermission() {
        return permission;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPositionStatus() {
        return positionStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPositionStatus(int positionStatus) {
        this.positionStatus = positionStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }


    /**
     * Leaves every field at its default: null strings, 0 ints and a 0 interval.
     */
    public AuthPerson() {
    }

    /**
     * Parameter order differs from field order, and userId, id and permission are adjacent ints,
     * so a swapped argument compiles silently; for example, passing 5, 9, 2 for those three sets
     * userId 5, id 9 and permission 2.
     */
    public AuthPerson(String endTime, String phone, int positionStatus, String startTime, int userId, int id, int permission, String userName) {
        this.endTime = endTime;
        this.phone = phone;
        this.positionStatus = positionStatus;
        this.startTime = startTime;
        this.userId = userId;
        this.id = id;
        this.permission = permission;
        this.userName = userName;
    }
}
