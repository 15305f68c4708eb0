/*
 * Holds one set of car settings as a flat bean. Gson maps it to and from JSON, and DaoUtils'
 * car-setting DAO stores it. getDefaultCarSetting queries the DAO with the string it then stores
 * as mac. If the DAO returns null, it inserts an all-default record. Fields that may be absent are
 * boxed Integers. Several getters turn null into 0 so callers always get an int, while the door
 * getters pass null through. Several boxed fields have both an int and an Integer setter.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;
import com.ixvavia.base.db.DaoUtils;

public class CarSetting {
    private String mac;
    private int autoDistance;
    private int autoLightTime;
    private int autoUnlock;
    /**
     * Gson reads and writes this field under the JSON key autoWindowClose, not its Java name.
     * Renaming the field leaves the JSON unchanged, but editing the annotation changes it.
     */
    @SerializedName("autoWindowClose")
    private int autoWindowOff;
    private int autoWindowOn;
    private int id;
    private int machineId;
    private int runFriday;
    private int runLowPower;
    private int runMonday;
    private int runSaturday;
    private int runSunday;
    /**
     * Boxed so an absent value stays null. getRunTempSense, getRunTempTargetSum and
     * getRunTempTargetWin report null as 0. runTempTarget below them is a plain int that simply
     * defaults to 0.
     */
    private Integer runTempSense;
    private Integer runTempTargetSum;
    private Integer runTempTargetWin;
    private int runTempTarget;
    private int runThursday;
    private String runTimeOne;
    private String runTimeTwo;
    private int runTuesday;
    private int runWednesday;
    private int runWorkDay;

    /**
     * Null until set; getMaintainSwitch reports null as 0.
     */
    private Integer maintainSwitch;

    private int volumeSwitch;
    private Integer autoEngineOffTime;
    private Integer bluetoothShake;
    /**
     * Serialized under the JSON key savePowerSwitch; getKeepBackground reports null as 0.
     */
    @SerializedName("savePowerSwitch")
    private Integer keepBackground;

    /**
     * The five door fields are boxed, and unlike the other boxed fields their getters return null
     * unchanged, so callers must check before unboxing.
     */
    private Integer engineDoor;
    private Integer lfDoor;
    private Integer lrDoor;
    private Integer rfDoor;
    private Integer rrDoor;

    /**
     * Parameters follow the field declaration order exactly. Most neighbours are plain ints, so a
     * swapped pair compiles and silently stores values in the wrong fields. The Integer parameters
     * accept null.
     */
    public CarSetting(String mac, int autoDistance, int autoLightTime, int autoUnlock, int autoWindowOff, int autoWindowOn, int id, int machineId, int runFriday, int runLowPower, int runMonday, int runSaturday, int runSunday, Integer runTempSense, Integer runTempTargetSum, Integer runTempTargetWin, int runTempTarget, int runThursday, String runTimeOne, String runTimeTwo, int runTuesday, int runWednesday, int runWorkDay, Integer maintainSwitch, int volumeSwitch, Integer autoEngineOffTime, Integer bluetoothShake, Integer keepBackground, Integer engineDoor, Integer lfDoor, Integer lrDoor, Integer rfDoor, Integer rrDoor) {
        this.mac = mac;
        this.autoDistance = autoDistance;
        this.autoLightTime = autoLightTime;
        this.autoUnlock = autoUnlock;
        this.autoWindowOff = autoWindowOff;
        this.autoWindowOn = autoWindowOn;
        this.id = id;
        this.machineId = machineId;
        this.runFriday = runFriday;
        this.runLowPower = runLowPower;
        this.runMonday = runMonday;
        this.runSaturday = runSaturday;
        this.runSunday = runSunday;
        this.runTempSense = runTempSense;
        this.runTempTargetSum = runTempTargetSum;
        this.runTempTargetWin = runTempTargetWin;
        this.runTempTarget = runTempTarget;
        this.runThursday = runThursday;
        this.runTimeOne = runTimeOne;
        this.runTimeTwo = runTimeTwo;
        this.runTuesday = runTuesday;
        this.runWednesday = runWednesday;
        this.runWorkDay = runWorkDay;
        this.maintainSwitch = maintainSwitch;
        this.volumeSwitch = volumeSwitch;
        this.autoEngineOffTime = autoEngineOffTime;
        this.bluetoothShake = bluetoothShake;
        this.keepBackground = keepBackground;
        this.engineDoor = engineDoor;
        this.lfDoor = lfDoor;
        this.lrDoor = lrDoor;
        this.rfDoor = rfDoor;
        this.rrDoor = rrDoor;
    }

    /**
     * Loads the settings stored under the fixed test key, creating and storing them if absent.
     */
    public static CarSetting getDefaultCarSetting(){
        CarSetting carSetting = DaoUtils.getInstance().getCarSettingDao().query("test_model");
        // A null result is taken to mean no record is stored under this key yet.
        if (carSetting == null) {
            // The no-arg constructor leaves every int at 0 and every Integer and String at null,
            // so the inserted record carries only its key.
            carSetting = new CarSetting();
            carSetting.setMac("test_model");
            // Inserting before returning lets a later call find this record instead of building
            // another one. Changes made afterwards to the returned object are not written back by
            // this method.
            DaoUtils.getInstance().getCarSettingDao().insert(carSetting);
        }
        return carSetting;
    }

    public int getAutoDistance() {
        return autoDistance;
    }

    public int getAutoEngineOffTime() {
        // Null becomes 0, so a 0 from this getter cannot tell an unset value from a stored zero.
        return null == autoEngineOffTime ? 0 : autoEngineOffTime;
    }

    public int getAutoLightTime() {
        return autoLightTime;
    }

    public int getAutoUnlock() {
        return autoUnlock;
    }

    public int getAutoWindowOff() {
        return autoWindowOff;
    }

    public int getAutoWindowOn() {
        return autoWindowOn;
    }

    /**
     * Declared Integer but never returns null: a missing value comes back as 0.
     */
    public Integer getBluetoothShake() {
        return null == bluetoothShake ? 0 : bluetoothShake;
    }

    /**
     * May return null; assigning the result to an int throws NullPointerException.
     */
    public Integer getEngineDoor() {
        return engineDoor;
    }

    public int getId() {
        return id;
    }

    /**
     * Declared Integer but never null; an unset value is reported as 0.
     */
    public Integer getKeepBackground() {
        return null == keepBackground ? 0 : keepBackground;
    }

    public Integer getLfDoor() {
        return lfDoor;
    }

    public Integer getLrDoor() {
        return lrDoor;
    }

    public String getMac() {
        return mac;
    }

    public int getMachineId() {
        return machineId;
    }

    public int getMaintainSwitch() {
        return null == maintainSwitch ? 0 : maintainSwitch;
    }

    public Integer getRfDoor() {
        return rfDoor;
    }

    public Integer getRrDoor() {
        return rrDoor;
    }

    public int getRunFriday() {
        return runFriday;
    }

    public int getRunLowPower() {
        return runLowPower;
    }

    public int getRunMonday() {
        return runMonday;
    }

    public int getRunSaturday() {
        return runSaturday;
    }

    public int getRunSunday() {
        return runSunday;
    }

    public int getRunTempSense() {
        return null == runTempSense ? 0 : runTempSense;
    }

    public int getRunTempTarget() {
        return runTempTarget;
    }

    public int getRunTempTargetSum() {
        return null == runTempTargetSum ? 0 : runTempTargetSum;
    }

    public int getRunTempTargetWin() {
        return null == runTempTargetWin ? 0 : runTempTargetWin;
    }

    public int getRunThursday() {
        return runThursday;
    }

    public String getRunTimeOne() {
        return runTimeOne;
    }

    public String getRunTimeTwo() {
        return runTimeTwo;
    }

    public int getRunTuesday() {
        return runTuesday;
    }

    public int getRunWednesday() {
        return runWednesday;
    }

    public int getRunWorkDay() {
        return runWorkDay;
    }

    public int getVolumeSwitch() {
        return volumeSwitch;
    }

    public void setAutoDistance(int autoDistance) {
        this.autoDistance = autoDistance;
    }

    /**
     * Overloaded with the Integer setter further down. An int argument binds here, but null can
     * only bind to the Integer version, which is therefore the only way to clear the field.
     */
    public void setAutoEngineOffTime(int autoEngineOffTime) {
        this.autoEngineOffTime = autoEngineOffTime;
    }

    public void setAutoLightTime(int autoLightTime) {
        this.autoLightTime = autoLightTime;
    }

    public void setAutoUnlock(int autoUnlock) {
        this.autoUnlock = autoUnlock;
    }

    public void setAutoWindowOff(int autoWindowOff) {
        this.autoWindowOff = autoWindowOff;
    }

    public void setAutoWindowOn(int autoWindowOn) {
        this.autoWindowOn = autoWindowOn;
    }

    /**
     * Accepts null, which getBluetoothShake then reports as 0.
     */
    public void setBluetoothShake(Integer bluetoothShake) {
        this.bluetoothShake = bluetoothShake;
    }

    public void setEngineDoor(Integer engineDoor) {
        this.engineDoor = engineDoor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeepBackground(Integer keepBackground) {
        this.keepBackground = keepBackground;
    }

    public void setLfDoor(Integer lfDoor) {
        this.lfDoor = lfDoor;
    }

    /**
     * Stores a boxed value; only the Integer overload below can set the field back to null.
     */
    public void setLrDoor(int lrDoor) {
        this.lrDoor = lrDoor;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public void setMaintainSwitch(Integer maintainSwitch) {
        this.maintainSwitch = maintainSwitch;
    }

    public void setRfDoor(int rfDoor) {
        this.rfDoor = rfDoor;
    }

    public void setRrDoor(int rrDoor) {
        this.rrDoor = rrDoor;
    }

    public void setRunFriday(int runFriday) {
        this.runFriday = runFriday;
    }

    public void setRunLowPower(int runLowPower) {
        this.runLowPower = runLowPower;
    }

    public void setRunMonday(int runMonday) {
        this.runMonday = runMonday;
    }

    public void setRunSaturday(int runSaturday) {
        this.runSaturday = runSaturday;
    }

    public void setRunSunday(int runSunday) {
        this.runSunday = runSunday;
    }

    /**
     * An int argument lands here; passing null selects the Integer overload and makes
     * getRunTempSense report 0.
     */
    public void setRunTempSense(int runTempSense) {
        this.runTempSense = runTempSense;
    }

    public void setRunTempTarget(int runTempTarget) {
        this.runTempTarget = runTempTarget;
    }

    public void setRunTempTargetSum(int runTempTargetSum) {
        this.runTempTargetSum = runTempTargetSum;
    }

    public void setRunTempTargetWin(int runTempTargetWin) {
        this.runTempTargetWin = runTempTargetWin;
    }

    public void setRunThursday(int runThursday) {
        this.runThursday = runThursday;
    }

    public void setRunTimeOne(String runTimeOne) {
        this.runTimeOne = runTimeOne;
    }

    public void setRunTimeTwo(String runTimeTwo) {
        this.runTimeTwo = runTimeTwo;
    }

    public void setRunTuesday(int runTuesday) {
        this.runTuesday = runTuesday;
    }

    public void setRunWednesday(int runWednesday) {
        this.runWednesday = runWednesday;
    }

    public void setRunWorkDay(int runWorkDay) {
        this.runWorkDay = runWorkDay;
    }

    public void setVolumeSwitch(int volumeSwitch) {
        this.volumeSwitch = volumeSwitch;
    }

    public void setAutoEngineOffTime(Integer autoEngineOffTime) {
        this.autoEngineOffTime = autoEngineOffTime;
    }

    public void setLrDoor(Integer lrDoor) {
        this.lrDoor = lrDoor;
    }

    public void setRfDoor(Integer rfDoor) {
        this.rfDoor = rfDoor;
    }

    public void setRrDoor(Integer rrDoor) {
        this.rrDoor = rrDoor;
    }

    public void setRunTempSense(Integer runTempSense) {
        this.runTempSense = runTempSense;
    }

    public void setRunTempTargetSum(Integer runTempTargetSum) {
        this.runTempTargetSum = runTempTargetSum;
    }

    public void setRunTempTargetWin(Integer runTempTargetWin) {
        this.runTempTargetWin = runTempTargetWin;
    }

    /**
     * Leaves every field at its Java default; getDefaultCarSetting uses this to build its blank
     * record.
     */
    public CarSetting() {
    }
}
