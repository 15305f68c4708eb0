/*
 * Pairs an event code with a message and an optional device MAC.
 */
package com.ixvavia.base.bean;

public class OperationEvent {
    private String eventCode;
    private String eventMsg;
    private String mac;

    /**
     * Only the code and message are taken here; mac stays null until setMac is called, so readers
     * of getMac must allow null.
     */
    public OperationEvent(String eventCode, String eventMsg) {
        this.eventCode = eventCode;
        this.eventMsg = eventMsg;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public String getMac() {
        return mac;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
