/*
 * Holds one box record: its id, MAC, name and the user and admin passwords. Only the MAC has a
 * setter; everything else is read-only through getters.
 */
package com.ixvavia.base.bean;

import java.io.Serializable;

/**
 * A control box as the server returns it (POST /v1.0/machine, legacy "Machine").
 */
public class DeviceInfo implements Serializable {
    private int id;
    private String mac;
    private String name;
    private String userPwd;
    private String adminPwd;

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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
}
