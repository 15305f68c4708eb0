/*
 * Detects a shake as two strong accelerometer jolts close together. startShake registers this
 * object for accelerometer events at normal rate and stopShake unregisters it, with isRegister
 * keeping the two calls paired. Each event must pass a magnitude threshold, and then a two-step
 * state in shakeTime and lastTime decides whether to call the OnShakeListener.
 */
package com.ixvavia.base.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 加速度传感器摇一摇检测
 *
 */
public final class SensorUtil implements SensorEventListener {
    private static final int SENSOR_VALUE = 15;
    private volatile int shakeTime = 0;
    private volatile long lastTime;
    private SensorManager sensorManager;
    private boolean isRegister;
    private OnShakeListener onShakeListener;

    public SensorUtil(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 当前是否注册
     */
    public boolean isRegister() {
        return isRegister;
    }

    /**
     * 判断得到的传感器数据是否符合我们设置的大小
     */
    private boolean isSensor(SensorEvent sensorEvent) {
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        // Comparing squared magnitude against 15*15=225 avoids a square root; for example,
        // readings (10, 10, 5) give exactly 225 and do not count.
        return (x * x + y * y + z * z) > SENSOR_VALUE * SENSOR_VALUE;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER && isSensor(sensorEvent)) {
            System.out.println("shakeTime== " + shakeTime + "  currentTimeMillis== " + System.currentTimeMillis() + "  lastTime == " + lastTime);
            // The first strong reading after more than 2000 ms of quiet arms the detector. A
            // second strong reading within 350 ms fires onShake, and any other strong reading only
            // resets the state.
            if (shakeTime == 0 && (System.currentTimeMillis() - lastTime) > 2000L) {
                shakeTime++;
                lastTime = System.currentTimeMillis();
            } else {
                if (shakeTime == 1 && (System.currentTimeMillis() - lastTime) < 350L) {
                    if (onShakeListener != null) {
                        onShakeListener.onShake();
                    }
                }

                // Resetting also restarts lastTime, so after every strong reading that does not
                // arm the detector, arming again needs another 2000 ms with no strong reading.
                shakeTime = 0;
                lastTime = System.currentTimeMillis();
            }
        }
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    public interface OnShakeListener {
        void onShake();
    }

    public void startShake() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The flag blocks a second registration, and a device without an accelerometer stays
        // unregistered, so stopShake then does nothing.
        if (sensor != null && !isRegister) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            isRegister = true;
        }
    }

    public void stopShake() {
        if (isRegister) {
            sensorManager.unregisterListener(this);
            isRegister = false;
        }
    }
}
