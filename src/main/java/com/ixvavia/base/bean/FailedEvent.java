/*
 * Pairs a failure code with its message, both fixed at construction.
 */
package com.ixvavia.base.bean;

public class FailedEvent {
    private String code;
    private String msg;

    public FailedEvent(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
