/*
 * Gson model for the car-list response. It holds a status block, the list of cars ("carList") and
 * the list of deputy-owner grants ("deputyOwnerList"). Each CarsBean entry is turned into a local
 * UserCar by UserCar.copyFromUserCarBean, which widens its int ids, normalises funcLevel and
 * copies endTime only for permission 3. Fields without an annotation are matched by their exact
 * Java names under Gson's default naming, so "Msg", "Status" and "StatusCode" must appear
 * capitalised in the JSON. Every type implements Serializable, so whole responses can also travel
 * through Java serialization.
 */
package com.ixvavia.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCarBean implements Serializable {
    /**
     * A missing "carList" key leaves this null, and getCars returns it unchanged.
     */
    @SerializedName("carList")
    private List<CarsBean> Cars;
    private String Msg;
    /**
     * A missing "deputyOwnerList" key leaves this null.
     */
    @SerializedName("deputyOwnerList")
    private List<PermissionBean> Permissions;
    private String Status;
    private int StatusCode;

    /**
     * A car entry as the server sends it. Primitive int fields become 0 when their key is missing,
     * while the Integer fields BurglarAlarm and setStatus stay null, and UserCar's getters later
     * turn null into 1 and -1.
     */
    public static class CarsBean implements Serializable {
        /**
         * UserCar.setActionDelay persists this only when it has exactly four values, in the order
         * window, start, stop, trunk.
         */
        @SerializedName("actionDelay")
        private int[] ActionDelay;
        private String brand;
        /**
         * The ids are ints here and widened to Long in UserCar. A missing key therefore becomes id
         * 0, not null.
         */
        private int brandId;
        private Integer BurglarAlarm;
        private String carNum;
        /**
         * Read from the JSON key "carTypeImg".
         */
        @SerializedName("carTypeImg")
        private String CarTypePhoto;
        private int doorIoByWin;
        private String endTime;
        /**
         * Read from the JSON key "storePhone".
         */
        @SerializedName("storePhone")
        private String FourSPhone;
        /**
         * UserCar keeps only the value 1 and stores every other value, including a missing key's
         * 0, as 2.
         */
        private int funcLevel;
        private int id;
        @SerializedName("mac")
        private String Mac;
        private String macControl;
        /**
         * Converted to its decimal string when copied into UserCar.
         */
        private int machineId;
        private String name;
        private String overdueTime;
        /**
         * The value 3 is the only one that makes copyFromUserCarBean copy endTime.
         */
        private int permission;
        private Integer setStatus;
        private String type;
        private int typeId;
        /**
         * Has no annotation, so the JSON key must be spelled exactly "usernNme".
         */
        private String usernNme;
        /**
         * Because this is a primitive, a missing "windowControl" key arrives in UserCar as 0, not
         * null.
         */
        @SerializedName("windowControl")
        private int WindowControl;
        private String year;
        private int yearId;

        public int[] getActionDelay() {
            return this.ActionDelay;
        }

        public String getBrand() {
            return this.brand;
        }

        public int getBrandId() {
            return this.brandId;
        }

        public Integer getBurglarAlarm() {
            return this.BurglarAlarm;
        }

        public String getCarNum() {
            return this.carNum;
        }

        public String getCarTypePhoto() {
            return this.CarTypePhoto;
        }

        public int getDoorIoByWin() {
            return this.doorIoByWin;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getFourSPhone() {
            return this.FourSPhone;
        }

        public int getFuncLevel() {
            return this.funcLevel;
        }

        public int getId() {
            return this.id;
        }

        public String getMac() {
            return this.Mac;
        }

        public String getMacControl() {
            return this.macControl;
        }

        public int getMachineId() {
            return this.machineId;
        }

        public String getName() {
            return this.name;
        }

        public String getOverdueTime() {
            return this.overdueTime;
        }

        public int getPermission() {
            return this.permission;
        }

        public Integer getSetStatus() {
            return this.setStatus;
        }

        public String getType() {
            return this.type;
        }

        public int getTypeId() {
            return this.typeId;
        }

        public String getUsernNme() {
            return this.usernNme;
        }

        public int getWindowControl() {
            return this.WindowControl;
        }

        public String getYear() {
            return this.year;
        }

        public int getYearId() {
            return this.yearId;
        }

        public void setActionDelay(int[] actionDelay) {
            this.ActionDelay = actionDelay;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBurglarAlarm(Integer burglarAlarm) {
            this.BurglarAlarm = burglarAlarm;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public void setCarTypePhoto(String carTypePhoto) {
            this.CarTypePhoto = carTypePhoto;
        }

        public void setDoorIoByWin(int doorIoByWin) {
            this.doorIoByWin = doorIoByWin;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFourSPhone(String fourSPhone) {
            this.FourSPhone = fourSPhone;
        }

        public void setFuncLevel(int funcLevel) {
            this.funcLevel = funcLevel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMac(String mac) {
            this.Mac = mac;
        }

        public void setMacControl(String macControl) {
            this.macControl = macControl;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOverdueTime(String overdueTime) {
            this.overdueTime = overdueTime;
        }

        public void setPermission(int permission) {
            this.permission = permission;
        }

        public void setSetStatus(Integer setStatus) {
            this.setStatus = setStatus;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setUsernNme(String usernNme) {
            this.usernNme = usernNme;
        }

        public void setWindowControl(int windowControl) {
            this.WindowControl = windowControl;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setYearId(int yearId) {
            this.yearId = yearId;
        }

        /**
         * Autoboxes into the same Integer field. The other overload is the one that can set null.
         */
        public void setSetStatus(int setStatus) {
            this.setStatus = setStatus;
        }
    }

    /**
     * One deputy-owner grant, read from the JSON keys "carNum", "provideId", "time" and
     * "userName". Time is a long, so values past the int range fit.
     */
    public static class PermissionBean implements Serializable {
        @SerializedName("carNum")
        private String CarNum;
        @SerializedName("provideId")
        private int ProvideId;
        @SerializedName("time")
        private long Time;
        @SerializedName("userName")
        private String UserName;

        public String getCarNum() {
            return this.CarNum;
        }

        public int getProvideId() {
            return this.ProvideId;
        }

        public long getTime() {
            return this.Time;
        }

        public String getUserName() {
            return this.UserName;
        }

        public void setCarNum(String carNum) {
            this.CarNum = carNum;
        }

        public void setProvideId(int provideId) {
            this.ProvideId = provideId;
        }

        public void setTime(long time) {
            this.Time = time;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }
    }

    public List<CarsBean> getCars() {
        return this.Cars;
    }

    public String getMsg() {
        return this.Msg;
    }

    public List<PermissionBean> getPermissions() {
        return this.Permissions;
    }

    public String getStatus() {
        return this.Status;
    }

    public int getStatusCode() {
        return this.StatusCode;
    }

    public void setCars(List<CarsBean> cars) {
        this.Cars = cars;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public void setPermissions(List<PermissionBean> permissions) {
        this.Permissions = permissions;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public void setStatusCode(int statusCode) {
        this.StatusCode = statusCode;
    }
}
