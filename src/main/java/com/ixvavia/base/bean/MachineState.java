/*
 * Holds one snapshot of a vehicle device's reported status: flags for doors, windows, locks and
 * other parts, signal, temperature, voltage and climate values, tied to a machine, a user and a
 * MAC. Most String flags are read through getters that fold any value other than the accepted one
 * into "0", so callers see only "1" or "0" (or "2" or "0" for GPS). Nullable Integer fields read
 * back as 0 when unset, and getTemp caps high readings. getDefaultState builds a starting snapshot
 * from the current session and the stored car record, and setRab keeps car_protect in step with
 * rab.
 */
package com.ixvavia.base.bean;

import android.text.TextUtils;

import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;

public class MachineState {
    /**
     * Both machineId and Id exist; getDefaultState fills them with the same parsed value, but the
     * setters and the full constructor set them independently.
     */
    private Long machineId;
    private Long Id;
    private String bluetooth_state;

    private String car_door;

    private String car_lock;

    private String car_trunk;

    private String car_window;

    private String ACC;

    private String car_find;

    private String car_light;

    private String car_moving;

    private String hood;

    private String lf_door_open;

    private String lf_win_open;

    private String lock_door;

    private String on_defend;

    private String lock_door1;

    private String lr_door_open;

    private String lr_win_open;

    private String park_gear;

    /**
     * Marked deprecated, yet setRab still copies a numeric value into car_protect, so writes here
     * change the protect state too.
     */
    @Deprecated
    private String rab;

    private String rf;

    private String rf_door_open;

    private String rf_win_open;

    private String roof_open;

    private String rr_door_open;

    private String rr_win_open;

    private String wash;

    private String car_work;

    /**
     * Primitive, so an unset value reads as 0; getDefaultState starts it at -100 when logged in
     * and -50 when not.
     */
    private int gprs_signal;

    private String gps_state;

    private int temp;

    /**
     * A plain String that is never parsed; getDefaultState leaves it null.
     */
    private String update_time;

    private Long userId;

    private int voltage;

    private String mac;

    /**
     * Boxed so it can be null; getCar_protect turns null into 0.
     */
    private Integer car_protect;

    /**
     * Also boxed; the two setDevice_wake overloads write it, and getDevice_wake unboxes it with
     * null read as 0.
     */
    private Integer device_wake;

    /**
     * The climate fields from here down have no normalizing getters, so they come back raw and may
     * be null.
     */
    private String air_open;
    private String air_temp;
    private String air_speed;
    private String ac_open;
    private String air_version;

    /**
     * Leaves every field at its Java default: String flags are null and therefore read back as
     * "0", and the Integer fields are null and read back as 0.
     */
    public MachineState() {
    }

    /**
     * Returns null in two cases: a logged-in session with an empty latest device MAC, or no stored
     * car for that MAC. A logged-in session with a car gets machineId and Id from the car record,
     * bluetooth "1" only while connected, userId from the session user and the car's MAC.
     * Otherwise the state is built with ids -1, MAC "test_model", bluetooth "1" and gps_state "2".
     * Both branches set ACC and park_gear to "1" and the other door, window and lock flags to "0".
     */
    public static MachineState getDefaultState() {
        MachineState defaultState = null;
        if (SessionManager.getInstance().isLogin()) {
            // TextUtils.isEmpty is true for both null and "", so either ends the call here before
            // any database lookup.
            if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac()))
                return defaultState;
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            if (userCar != null) {
                // Long.parseLong throws NumberFormatException if the stored machine id is null or
                // not a plain number, so a bad record aborts the whole call instead of returning
                // null.
                defaultState = new MachineState(Long.parseLong(userCar.getMachineId())
                        , Long.parseLong(userCar.getMachineId())
                        , SessionManager.getInstance().isConnected() ? "1" : "0", "0", "0", "0", "0"
                        , "1", "0", "0", "0", "0", "0", "0"
                        , "0", "0", "0", "0", "0", "1"
                        , "0", "0", "0", "0", "0", "0"
                        , "0", "0", "0", -100, 0
                        , "0", 0, null, SessionManager.getInstance().getUserInfo().getId()
                        , 0, userCar.getMac(), 0, "0", "0", "0", "0", "0");

            }
        } else {
            // Not logged in: both ids are -1, and userId further down is -1 as well.
            defaultState = new MachineState(-1L, -1L
                    , "1", "0", "0", "0", "0"
                    , "1", "0", "0", "0", "0", "0", "0"
                    , "0", "0", "0", "0", "0", "1"
                    , "0", "0", "0", "0", "0", "0"
                    , "0", "0", "0", -50, 0
                    , "2", 0, null, -1L
                    , 0, "test_model", 0, "0", "0", "0", "0", "0");

        }
        return defaultState;
    }

    public String getACC() {
        return ACC;
    }

    public String getAc_open() {
        return ac_open;
    }

    public String getAir_open() {
        return air_open;
    }

    public String getAir_speed() {
        return air_speed;
    }

    public String getAir_temp() {
        return air_temp;
    }

    public String getAir_version() {
        return air_version;
    }

    /**
     * The comparison puts the constant first, so a null field does not throw; any value but
     * exactly "1", such as null, "2" or " 1", returns "0". The other flag getters follow the same
     * rule.
     */
    public String getBluetooth_state() {
        if (!"1".equals(this.bluetooth_state)) {
            return "0";
        }
        return bluetooth_state;
    }

    public String getCar_door() {
        if (!"1".equals(this.car_door)) {
            return "0";
        }
        return car_door;
    }

    public String getCar_find() {
        if (!"1".equals(this.car_find)) {
            return "0";
        }
        return car_find;
    }

    public String getCar_light() {
        if (!"1".equals(this.car_light)) {
            return "0";
        }
        return car_light;
    }

    public String getCar_lock() {
        if (!"1".equals(this.car_lock)) {
            return "0";
        }
        return car_lock;
    }

    public String getCar_moving() {
        if (!"1".equals(this.car_moving)) {
            return "0";
        }
        return car_moving;
    }

    /**
     * An unset protect state reads as 0; setRab may have filled it from a numeric rab.
     */
    public Integer getCar_protect() {
        if (car_protect == null)
            return 0;
        return car_protect;
    }

    public String getCar_trunk() {
        if (!"1".equals(this.car_trunk)) {
            return "0";
        }
        return car_trunk;
    }

    public String getCar_window() {
        if (!"1".equals(this.car_window)) {
            return "0";
        }
        return car_window;
    }

    public String getCar_work() {
        if (!"1".equals(this.car_work)) {
            return "0";
        }
        return car_work;
    }

    /**
     * The return type is a primitive int, so the null check prevents an unboxing
     * NullPointerException.
     */
    public int getDevice_wake() {
        if (device_wake == null)
            return 0;
        return device_wake;
    }

    public int getGprs_signal() {
        return gprs_signal;
    }

    /**
     * Unlike the other flags, the accepted value is "2": "2" comes back as is, while "1", null or
     * anything else returns "0".
     */
    public String getGps_state() {
        if (!"2".equals(this.gps_state)) {
            return "0";
        }
        return gps_state;
    }

    public String getHood() {
        if (!"1".equals(this.hood)) {
            return "0";
        }
        return hood;
    }

    public Long getId() {
        return this.Id;
    }

    public String getLf_door_open() {
        if (!"1".equals(this.lf_door_open)) {
            return "0";
        }
        return lf_door_open;
    }

    public String getLf_win_open() {
        if (!"1".equals(this.lf_win_open)) {
            return "0";
        }
        return lf_win_open;
    }

    public String getLock_door() {
        if (!"1".equals(this.lock_door)) {
            return "0";
        }
        return lock_door;
    }

    public String getLock_door1() {
        if (!"1".equals(this.lock_door1)) {
            return "0";
        }
        return lock_door1;
    }

    public String getLr_door_open() {
        if (!"1".equals(this.lr_door_open)) {
            return "0";
        }
        return lr_door_open;
    }

    public String getLr_win_open() {
        if (!"1".equals(this.lr_win_open)) {
            return "0";
        }
        return lr_win_open;
    }

    /**
     * Returned raw; the default state uses the car's MAC or "test_model".
     */
    public String getMac() {
        return mac;
    }

    public Long getMachineId() {
        return machineId;
    }

    public String getOn_defend() {
        if (!"1".equals(this.on_defend)) {
            return "0";
        }
        return on_defend;
    }

    public String getPark_gear() {
        if (!"1".equals(this.park_gear)) {
            return "0";
        }
        return park_gear;
    }

    /**
     * Still normalized to "1" or "0" even though setRab also stores larger numbers in car_protect;
     * after setRab("2") this returns "0" while getCar_protect returns 2.
     */
    public String getRab() {
        if (!"1".equals(this.rab)) {
            return "0";
        }
        return rab;
    }

    public String getRf() {
        if (!"1".equals(this.rf)) {
            return "0";
        }
        return rf;
    }

    public String getRf_door_open() {
        if (!"1".equals(this.rf_door_open)) {
            return "0";
        }
        return rf_door_open;
    }

    public String getRf_win_open() {
        if (!"1".equals(this.rf_win_open)) {
            return "0";
        }
        return rf_win_open;
    }

    public String getRoof_open() {
        if (!"1".equals(this.roof_open)) {
            return "0";
        }
        return roof_open;
    }

    public String getRr_door_open() {
        if (!"1".equals(this.rr_door_open)) {
            return "0";
        }
        return rr_door_open;
    }

    public String getRr_win_open() {
        if (!"1".equals(this.rr_win_open)) {
            return "0";
        }
        return rr_win_open;
    }

    /**
     * Caps at 99: a stored 150 or 100 returns 99, while 25 and negative values such as -20 pass
     * through; there is no lower bound.
     */
    public int getTemp() {
        if (this.temp >= 100)
            return 99;
        return temp;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public Long getUserId() {
        return userId;
    }

    public int getVoltage() {
        return voltage;
    }

    public String getWash() {
        if (!"1".equals(this.wash)) {
            return "0";
        }
        return wash;
    }

    public void setACC(String ACC) {
        this.ACC = ACC;
    }

    public void setAc_open(String ac_open) {
        this.ac_open = ac_open;
    }

    public void setAir_open(String air_open) {
        this.air_open = air_open;
    }

    public void setAir_speed(String air_speed) {
        this.air_speed = air_speed;
    }

    public void setAir_temp(String air_temp) {
        this.air_temp = air_temp;
    }

    public void setAir_version(String air_version) {
        this.air_version = air_version;
    }

    public void setBluetooth_state(String bluetooth_state) {
        this.bluetooth_state = bluetooth_state;
    }

    public void setCar_door(String car_door) {
        this.car_door = car_door;
    }

    public void setCar_find(String car_find) {
        this.car_find = car_find;
    }

    public void setCar_light(String car_light) {
        this.car_light = car_light;

    }

    public void setCar_lock(String car_lock) {
        this.car_lock = car_lock;
    }

    public void setCar_moving(String car_moving) {
        this.car_moving = car_moving;
    }

    /**
     * Stores the value as given, including null; setRab also calls this.
     */
    public void setCar_protect(Integer car_protect) {
        this.car_protect = car_protect;
    }

    public void setCar_trunk(String car_trunk) {
        this.car_trunk = car_trunk;
    }

    public void setCar_window(String car_window) {
        this.car_window = car_window;
    }

    public void setCar_work(String car_work) {
        this.car_work = car_work;
    }

    /**
     * A call with an int argument binds to this overload, which boxes the value; the Integer
     * overload at the end of the class is the one that can store null.
     */
    public void setDevice_wake(int device_wake) {
        this.device_wake = device_wake;
    }

    public void setGprs_signal(int gprs_signal) {
        this.gprs_signal = gprs_signal;
    }


    public void setGps_state(String gps_state) {
        this.gps_state = gps_state;
    }

    public void setHood(String hood) {
        this.hood = hood;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setLf_door_open(String lf_door_open) {
        this.lf_door_open = lf_door_open;
    }

    public void setLf_win_open(String lf_win_open) {
        this.lf_win_open = lf_win_open;
    }

    public void setLock_door(String lock_door) {
        this.lock_door = lock_door;
    }

    public void setLock_door1(String lock_door1) {
        this.lock_door1 = lock_door1;
    }

    public void setLr_door_open(String lr_door_open) {
        this.lr_door_open = lr_door_open;
    }

    public void setLr_win_open(String lr_win_open) {
        this.lr_win_open = lr_win_open;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setOn_defend(String on_defend) {
        this.on_defend = on_defend;
    }

    public void setPark_gear(String park_gear) {
        this.park_gear = park_gear;
    }

    public void setRab(String rab) {
        this.rab = rab;
        // rab also carries the protect state; non-numeric values leave car_protect unchanged
        try {
            // Integer.valueOf accepts an optional sign and digits, so "1" gives 1 and "-3" gives
            // -3; a null rab also throws NumberFormatException, which the empty catch swallows.
            setCar_protect(Integer.valueOf(rab));
        } catch (Exception e) {
        }
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    public void setRf_door_open(String rf_door_open) {
        this.rf_door_open = rf_door_open;
    }

    public void setRf_win_open(String rf_win_open) {
        this.rf_win_open = rf_win_open;
    }

    public void setRoof_open(String roof_open) {
        this.roof_open = roof_open;
    }

    public void setRr_door_open(String rr_door_open) {
        this.rr_door_open = rr_door_open;
    }

    public void setRr_win_open(String rr_win_open) {
        this.rr_win_open = rr_win_open;
    }

    /**
     * Stores any int; the 99 cap applies only when reading through getTemp.
     */
    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setWash(String wash) {
        this.wash = wash;
    }

    /**
     * Positional and mostly String, so swapping two adjacent flag arguments still compiles;
     * getDefaultState depends on this exact order. rab and car_protect are set independently here,
     * without the link that setRab makes.
     */
    public MachineState(Long machineId, Long Id, String bluetooth_state,
            String car_door, String car_lock, String car_trunk, String car_window,
            String ACC, String car_find, String car_light, String car_moving,
            String hood, String lf_door_open, String lf_win_open, String lock_door,
            String on_defend, String lock_door1, String lr_door_open,
            String lr_win_open, String park_gear, String rab, String rf,
            String rf_door_open, String rf_win_open, String roof_open,
            String rr_door_open, String rr_win_open, String wash, String car_work,
            int gprs_signal, Integer device_wake, String gps_state, int temp,
            String update_time, Long userId, int voltage, String mac,
            Integer car_protect, String air_open, String air_temp, String air_speed,
            String ac_open, String air_version) {
        this.machineId = machineId;
        this.Id = Id;
        this.bluetooth_state = bluetooth_state;
        this.car_door = car_door;
        this.car_lock = car_lock;
        this.car_trunk = car_trunk;
        this.car_window = car_window;
        this.ACC = ACC;
        this.car_find = car_find;
        this.car_light = car_light;
        this.car_moving = car_moving;
        this.hood = hood;
        this.lf_door_open = lf_door_open;
        this.lf_win_open = lf_win_open;
        this.lock_door = lock_door;
        this.on_defend = on_defend;
        this.lock_door1 = lock_door1;
        this.lr_door_open = lr_door_open;
        this.lr_win_open = lr_win_open;
        this.park_gear = park_gear;
        this.rab = rab;
        this.rf = rf;
        this.rf_door_open = rf_door_open;
        this.rf_win_open = rf_win_open;
        this.roof_open = roof_open;
        this.rr_door_open = rr_door_open;
        this.rr_win_open = rr_win_open;
        this.wash = wash;
        this.car_work = car_work;
        this.gprs_signal = gprs_signal;
        this.device_wake = device_wake;
        this.gps_state = gps_state;
        this.temp = temp;
        this.update_time = update_time;
        this.userId = userId;
        this.voltage = voltage;
        this.mac = mac;
        this.car_protect = car_protect;
        this.air_open = air_open;
        this.air_temp = air_temp;
        this.air_speed = air_speed;
        this.ac_open = ac_open;
        this.air_version = air_version;
    }

    /**
     * Accepts null, which getDevice_wake later reads as 0.
     */
    public void setDevice_wake(Integer device_wake) {
        this.device_wake = device_wake;
    }
}
