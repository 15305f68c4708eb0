/*
 * Holds one audio record of two strings and two int codes (data and hitData, hitType and
 * viewType); every member is a plain getter or setter with no checks, and unset ints read as 0.
 */
package com.ixvavia.base.bean;

public class AudioData {

    private String data;
    private String hitData;
    private int hitType;
    private int viewType;

    public String getData() {
        return data;
    }

    public String getHitData() {
        return hitData;
    }

    public int getHitType() {
        return hitType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHitData(String hitData) {
        this.hitData = hitData;
    }

    public void setHitType(int hitType) {
        this.hitType = hitType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
