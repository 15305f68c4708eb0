/*
 * Gson model for one application record, mapping each JSON key named in its annotations onto a
 * field. Nested "Machine" and "User" objects arrive as DeviceInfo and UserInfo. getDeviceMac and
 * getUserId prefer their own fields and fall back to those nested objects when the own field still
 * holds its unset value: null for the MAC, -1 for the user id. The setters store values as given,
 * with no checks.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

public class UserApplyInfo {
    @SerializedName("id")
    private int id;

    /**
     * Read by getDeviceMac as the MAC source whenever the top-level "mac" key was absent or null.
     */
    @SerializedName("Machine")
    private DeviceInfo deviceInfo;

    @SerializedName("mac")
    private String deviceMac;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("money")
    private float money;

    @SerializedName("needPermission")
    private int needPermission;

    @SerializedName("reason")
    private String reason;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("time")
    private String time;

    /**
     * -1 marks "no user id given". Because the class has an implicit no-argument constructor, Gson
     * runs this initializer, so a missing "userId" key leaves -1 and triggers the UserInfo
     * fallback.
     */
    @SerializedName("userId")
    private Long userId = -1L;

    /**
     * Read by getUserId as the id source whenever userId is still -1.
     */
    @SerializedName("User")
    private UserInfo userInfo;

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    // Falls back to the MAC of the attached device when none was set directly
    public String getDeviceMac() {
        if (this.deviceMac == null && this.deviceInfo != null) {
            return this.deviceInfo.getMac();
        }
        return this.deviceMac;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getId() {
        return this.id;
    }

    public float getMoney() {
        return this.money;
    }

    public int getNeedPermission() {
        return this.needPermission;
    }

    public String getReason() {
        return this.reason;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getTime() {
        return this.time;
    }

    // Falls back to the id of the attached user when no user id was set
    public Long getUserId() {
        // For example, with userId still -1 and a UserInfo whose id is 42, the result is 42. With
        // userId 7, the result is 7 whatever the UserInfo holds.
        if (this.userId == -1 && this.userInfo != null) {
            return this.userInfo.getId();
        }
        return this.userId;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setNeedPermission(int needPermission) {
        this.needPermission = needPermission;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
