/*
 * Holds a push action string and an integer data value as a mutable pair, with plain accessors and
 * no validation or defaults.
 */
package com.ixvavia.base.bean;

public class UpgradeDevice {
    private int data;
    private String pushAction;

    public int getData() {
        return this.data;
    }

    public String getPushAction() {
        return this.pushAction;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setPushAction(String pushAction) {
        this.pushAction = pushAction;
    }
}
