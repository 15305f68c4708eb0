/*
 * Stores, for one user id, on or off flags for face, fingerprint and gesture, plus a gesture
 * string and a number string. Each flag has two getters (getIsX and isX) and two setters (setX and
 * setIsX) that read and write the same field, so either pair can be used interchangeably.
 */
package com.ixvavia.base.bean;

public class StartPassword {
    private Long userId;
    private boolean isFaceOpen;
    private boolean isFingerprintOpen;
    private boolean isGestureOpen;
    /**
     * Gesture and number are kept as plain strings with no format or length checks.
     */
    private String gesture;
    private String number;

    /**
     * Stores every argument as given, including a null userId, gesture or number.
     */
    public StartPassword(Long userId, boolean isFaceOpen, boolean isFingerprintOpen, boolean isGestureOpen, String gesture,
            String number) {
        this.userId = userId;
        this.isFaceOpen = isFaceOpen;
        this.isFingerprintOpen = isFingerprintOpen;
        this.isGestureOpen = isGestureOpen;
        this.gesture = gesture;
        this.number = number;
    }

    /**
     * The flags are set false explicitly, matching the boolean default; userId, gesture and number
     * stay null.
     */
    public StartPassword() {
        this.isFaceOpen = false;
        this.isFingerprintOpen = false;
        this.isGestureOpen = false;
    }



    public String getGesture() {
        return gesture;
    }

    public boolean getIsFaceOpen() {
        return isFaceOpen;
    }

    public boolean getIsFingerprintOpen() {
        return isFingerprintOpen;
    }

    public boolean getIsGestureOpen() {
        return isGestureOpen;
    }

    public String getNumber() {
        return number;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isFaceOpen() {
        return isFaceOpen;
    }

    public boolean isFingerprintOpen() {
        return isFingerprintOpen;
    }

    public boolean isGestureOpen() {
        return isGestureOpen;
    }

    /**
     * Writes the same field as setIsFaceOpen; the two setters are interchangeable.
     */
    public void setFaceOpen(boolean faceOpen) {
        isFaceOpen = faceOpen;
    }

    public void setFingerprintOpen(boolean fingerprintOpen) {
        isFingerprintOpen = fingerprintOpen;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public void setGestureOpen(boolean gestureOpen) {
        isGestureOpen = gestureOpen;
    }

    public void setIsFaceOpen(boolean isFaceOpen) {
        this.isFaceOpen = isFaceOpen;
    }

    public void setIsFingerprintOpen(boolean isFingerprintOpen) {
        this.isFingerprintOpen = isFingerprintOpen;
    }

    public void setIsGestureOpen(boolean isGestureOpen) {
        this.isGestureOpen = isGestureOpen;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
