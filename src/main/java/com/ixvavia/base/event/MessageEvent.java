package com.ixvavia.base.event;

/**
 * EventBus message: flag names the kind (e.g. "car_change"), message carries the data, mac the car.
 */
public class MessageEvent {
    private String message;
    private String flag;
    private String mac;

    public MessageEvent(String message, String flag) {
        this.message = message;
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
