/*
 * Holds one user's account data as a serializable bean, filled by Gson from JSON or through its
 * setters and full constructor. Two getters derive their result instead of returning the field as
 * stored: getDateStatus falls back to 1 unless an end time is present, and getUserType turns null
 * into 0. Equality and hashing depend on id alone, so two objects with the same id are equal
 * whatever their other fields hold.
 */
package com.ixvavia.base.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * id
     */
    private Long id;
    private String userName;
    private String email;
    private String passWord;
    private String phone;
    private String create_time;
    private String pushToken;
    private int registerType;

    /**
     * Neither the full constructor nor toString touches this field, so it changes only through its
     * setter or deserialization.
     */
    private String passWordQA;

    private int gender;


    private String token;
    private int userMoney;
    private String verifyCode;
    /**
     * 会员有效期：使用期限截止时间
     */
    @SerializedName("use_end_date")
    private String use_end_time;

    /**
     * 头像
     */
    private String headImage;
    /**
     * 登录时间
     */
    private String loginTime;
    /**
     * 是否退出 0 未退出 1 退出
     */
    private int isLogout = 0;
    /*
     * 用户状态（会员到期通知）：0-会员到期不可用  1-会员可用
     */
    private Integer DateStatus = 1;

    /**
     * Gson maps the JSON key userType onto this capitalized field; DateStatus has no such
     * annotation, so its JSON key is its own field name.
     */
    @SerializedName("userType")
    private Integer UserType = 0;//用户类型：0-普通用户（默认类型） 1-特殊用户（用以区别于普通用户）

    public String getCreate_time() {
        return create_time;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string. Examples: use_end_time empty
     * and DateStatus 0 gives 1; use_end_time non-empty and DateStatus 0 gives 0; use_end_time
     * non-empty and DateStatus null gives 1.
     */
    public int getDateStatus() {
        return TextUtils.isEmpty(getUse_end_time()) ? 1 : DateStatus != null ? DateStatus : 1;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImage() {
        return headImage;
    }

    public Long getId() {
        return id;
    }

    public int getIsLogout() {
        return isLogout;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPassWordQA() {
        return passWordQA;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushToken() {
        return pushToken;
    }

    public int getRegisterType() {
        return registerType;
    }

    //0代表已设置密码，1代表未设置密码
    private int setPassword = 1;


    /**
     * Starts at 1 from the field initializer; the full constructor does not set it, so only the
     * setter or deserialization changes it.
     */
    public int getSetPassword() {

        return setPassword;
    }

    public String getToken() {
        return token;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public int getUserMoney() {
        return userMoney;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * A null from JSON, the setter or the constructor reads as 0, so callers never get null here.
     */
    public Integer getUserType() {
        return UserType == null ? 0 : UserType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal objects always have equal hash codes.
        return id != null ? id.hashCode() : 0;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Null is accepted; getDateStatus reads it back as 1.
     */
    public void setDateStatus(Integer dateStatus) {
        DateStatus = dateStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLogout(int isLogout) {
        this.isLogout = isLogout;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPassWordQA(String passWordQA) {
        this.passWordQA = passWordQA;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setSetPassword(int setPassword) {
        this.setPassword = setPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUse_end_time(String use_end_time) {
        this.use_end_time = use_end_time;
    }

    public void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        // Only part of the fields appear; gender, headImage, passWordQA, DateStatus, UserType and
        // setPassword are left out.
        return "UserInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                ", passWord='" + passWord + '\'' +
                ", phone='" + phone + '\'' +
                ", create_time='" + create_time + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", registerType=" + registerType +
                ", token='" + token + '\'' +
                ", userMoney=" + userMoney +
                ", verifyCode='" + verifyCode + '\'' +
                ", use_end_time='" + use_end_time + '\'' +
                ", loginTime=" + loginTime +
                ", isLogout=" + isLogout +
                '}';
    }

    /**
     * Passing null for dateStatus or userType replaces the field defaults 1 and 0, which the
     * getters then restore on read.
     */
    public UserInfo(Long id, String userName, String email, String passWord, String phone, String create_time, String pushToken, int registerType, int gender, String token, int userMoney, String verifyCode, String use_end_time, String headImage, String loginTime, int isLogout, Integer dateStatus, Integer userType) {
        this.id = id;
        this.userName = userName;
        this.email = email;
        this.passWord = passWord;
        this.phone = phone;
        this.create_time = create_time;
        this.pushToken = pushToken;
        this.registerType = registerType;
        this.gender = gender;
        this.token = token;
        this.userMoney = userMoney;
        this.verifyCode = verifyCode;
        this.use_end_time = use_end_time;
        this.headImage = headImage;
        this.loginTime = loginTime;
        this.isLogout = isLogout;
        DateStatus = dateStatus;
        UserType = userType;
    }

    /**
     * Keeps the field initializers isLogout 0, DateStatus 1, UserType 0 and setPassword 1, so when
     * Gson builds the object through this constructor, JSON without those keys leaves these
     * defaults in place.
     */
    public UserInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        // The getClass check means a subclass instance is never equal to a UserInfo, even with the
        // same id.
        return id != null ? id.equals(userInfo.id) : userInfo.id == null;

    }


}
