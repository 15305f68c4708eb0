/*
 * Carries a car status reply: top-level admin and user states, a status text and code, and a
 * message. It also holds one nested object describing the car and one describing the device. Field
 * names keep their capitals and underscores, so a name-based JSON mapper such as the Gson used for
 * CarSetting would match keys spelled exactly that way. Both nested classes are static, so they
 * can be created without an enclosing CarStatusBean. Unset object references stay null, so
 * getCarState and getMachineState can return null.
 */
package com.ixvavia.base.bean;

public class CarStatusBean {
    /**
     * AdminState and UserState are plain ints, so a value that was never set reads as 0.
     */
    private int AdminState;
    private CarStateBean CarState;
    private MachineStateBean MachineState;
    private String Msg;
    /**
     * Status is text and StatusCode a separate int; they are stored independently and nothing here
     * keeps them consistent.
     */
    private String Status;
    private int StatusCode;
    private int UserState;

    public int getAdminState() {
        return AdminState;
    }

    /**
     * Returns the held reference, so changes made to the returned CarStateBean are visible through
     * this bean.
     */
    public CarStateBean getCarState() {
        return CarState;
    }

    public MachineStateBean getMachineState() {
        return MachineState;
    }

    public String getMsg() {
        return Msg;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public int getUserState() {
        return UserState;
    }

    public void setAdminState(int AdminState) {
        this.AdminState = AdminState;
    }

    public void setCarState(CarStateBean CarState) {
        this.CarState = CarState;
    }

    public void setMachineState(MachineStateBean MachineState) {
        this.MachineState = MachineState;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public void setUserState(int UserState) {
        this.UserState = UserState;
    }

    /**
     * Every car flag except the two ids is kept as a String. Checks must therefore compare
     * strings, and a missing flag is null rather than false.
     */
    public static class CarStateBean {
        /**
         * Accessor names are built from these spellings as they stand, for example getBoot_open
         * and getACC, so renaming a field also means renaming its accessors.
         */
        private String ACC;
        private int Id;
        private String boot_open;
        private String car_find;
        private String car_light;
        private String car_moving;
        private String engine_state;
        private String hood;
        private String lf_door_open;
        private String lf_win_open;
        private String lock_door;
        /**
         * A separate field from lock_door with its own getter and setter; nothing here links the
         * two values.
         */
        private String lock_door1;
        private String lr_door_open;
        private String lr_win_open;
        private int machineId;
        private String on_defend;
        private String park_gear;
        private String rab;
        private String rf;
        private String rf_door_open;
        private String rf_win_open;
        private String roof_open;
        private String rr_door_open;
        private String rr_win_open;
        private String wash;
        private String window_open;

        public String getACC() {
            return ACC;
        }

        public String getBoot_open() {
            return boot_open;
        }

        public String getCar_find() {
            return car_find;
        }

        public String getCar_light() {
            return car_light;
        }

        public String getCar_moving() {
            return car_moving;
        }

        /**
         * Same value as {@link #getEngine_state()}.
         */
        public String getCar_work() {
            // There is no car_work field or setter; whatever setEngine_state stores is what this
            // returns.
            return engine_state;
        }

        public String getEngine_state() {
            return engine_state;
        }

        public String getHood() {
            return hood;
        }

        public int getId() {
            return Id;
        }

        public String getLf_door_open() {
            return lf_door_open;
        }

        public String getLf_win_open() {
            return lf_win_open;
        }

        public String getLock_door() {
            return lock_door;
        }

        public String getLock_door1() {
            return lock_door1;
        }

        public String getLr_door_open() {
            return lr_door_open;
        }

        public String getLr_win_open() {
            return lr_win_open;
        }

        /**
         * The field and setMachineId use int, but this getter widens to long. The conversion never
         * loses data, but callers see a different type than MachineStateBean.getMachineId returns.
         */
        public long getMachineId() {
            return machineId;
        }

        public String getOn_defend() {
            return on_defend;
        }

        public String getPark_gear() {
            return park_gear;
        }

        public String getRab() {
            return rab;
        }

        public String getRf() {
            return rf;
        }

        public String getRf_door_open() {
            return rf_door_open;
        }

        public String getRf_win_open() {
            return rf_win_open;
        }

        public String getRoof_open() {
            return roof_open;
        }

        public String getRr_door_open() {
            return rr_door_open;
        }

        public String getRr_win_open() {
            return rr_win_open;
        }

        public String getWash() {
            return wash;
        }

        public String getWindow_open() {
            return window_open;
        }

        public void setACC(String ACC) {
            this.ACC = ACC;
        }

        public void setBoot_open(String boot_open) {
            this.boot_open = boot_open;
        }

        public void setCar_find(String car_find) {
            this.car_find = car_find;
        }

        public void setCar_light(String car_light) {
            this.car_light = car_light;
        }

        public void setCar_moving(String car_moving) {
            this.car_moving = car_moving;
        }

        /**
         * Also changes the result of getCar_work, which reads this same field.
         */
        public void setEngine_state(String engine_state) {
            this.engine_state = engine_state;
        }

        public void setHood(String hood) {
            this.hood = hood;
        }

        public void setId(int Id) {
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

        public void setMachineId(int machineId) {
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

        public void setWash(String wash) {
            this.wash = wash;
        }

        public void setWindow_open(String window_open) {
            this.window_open = window_open;
        }
    }

    /**
     * Mixes text, int and double readings. Numeric fields that were never set read as 0 or 0.0,
     * which cannot be told apart from a real zero reading.
     */
    public static class MachineStateBean {
        private String bluetooth_state;
        private int Id;
        private int car_protect;
        private int userId;
        private int gprs_signal;
        private String gps_state;
        /**
         * Returned as int here, while CarStateBean's machineId getter returns long, so code
         * comparing the two mixes types.
         */
        private int machineId;
        /**
         * temp and voltage are stored as doubles with no unit conversion or rounding applied in
         * this class.
         */
        private double temp;
        /**
         * Kept as a String; nothing in this class parses it as a time.
         */
        private String update_time_state;
        private double voltage;

        public String getBluetooth_state() {
            return bluetooth_state;
        }

        public int getCar_protect() {
            return car_protect;
        }

        public int getGprs_signal() {
            return gprs_signal;
        }

        public String getGps_state() {
            return gps_state;
        }

        public int getId() {
            return Id;
        }

        public int getMachineId() {
            return machineId;
        }

        public double getTemp() {
            return temp;
        }

        public String getUpdate_time_state() {
            return update_time_state;
        }

        public int getUserId() {
            return userId;
        }

        public double getVoltage() {
            return voltage;
        }

        public void setBluetooth_state(String bluetooth_state) {
            this.bluetooth_state = bluetooth_state;
        }

        public void setCar_protect(int car_protect) {
            this.car_protect = car_protect;
        }

        public void setGprs_signal(int gprs_signal) {
            this.gprs_signal = gprs_signal;
        }

        public void setGps_state(String gps_state) {
            this.gps_state = gps_state;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }

        public void setUpdate_time_state(String update_time_state) {
            this.update_time_state = update_time_state;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVoltage(double voltage) {
            this.voltage = voltage;
        }
    }
}
