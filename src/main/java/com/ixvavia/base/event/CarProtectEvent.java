package com.ixvavia.base.event;

/**
 * Posted when the anti-theft (rab) state changes.
 */
public class CarProtectEvent {
    private int state;

    public CarProtectEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
