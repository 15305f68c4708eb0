/*
 * Local model of one car bound to the current user, filled either field by field through the long
 * constructor or from a server CarsBean through copyFromUserCarBean. Several getters map a null
 * field to a fixed default, so callers get a usable value even for rows that never had one. The
 * four action delays are not really kept on the object. They live in SPUtils preferences under
 * keys built from the car's MAC, so setMac must run before setActionDelay or getActionDelay.
 * getTouchDelay ties the pieces together: it finds the car for the session's latest device MAC
 * through DaoUtils and reads that car's delays.
 */
package com.ixvavia.base.bean;

import android.text.TextUtils;

import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.SPUtils;

public class UserCar {
    /**
     * Only a holder for the array last set or last read. getActionDelay replaces it from
     * preferences on every call, so a value set here is not what the next read returns unless it
     * was also persisted.
     */
    private int[] ActionDelay;
    private String CarTypePhoto;
    private Integer AdminState;
    /**
     * The initializer gives 1, but the full constructor overwrites it with its argument, which may
     * be null. getBurglarAlarm then maps null back to 1.
     */
    private Integer BurglarAlarm = 1;
    private String FourSPhone;
    private Integer FuncLevel;
    private Integer UserState;
    private Integer WindowControl;
    private String brand;
    private Long brandId;
    private String carNum;
    private Integer doorIoByWin;
    private String endTime;
    private Long id;
    private String Mac;
    private String macControl;
    private String machineId;
    private String name;
    private String overdueTime;
    private int permission;
    private Integer setStatus;
    private String type;
    private Long typeId;
    private Long updateTime;
    private String userId;
    private String usernNme;
    private String year;
    private Long yearId;

    /**
     * Assigns every field straight from its argument with no defaults, so FuncLevel, AdminState
     * and the like may end up null and rely on their getters' fallbacks. ActionDelay is not
     * touched, and no preferences are written.
     */
    public UserCar(Long id, String mac, String userId, String brand, Long brandId, String carNum, String machineId, String name, int permission, String type, Long typeId, String usernNme, String carTypePhoto, String year, Long yearId, Long updateTime, String endTime, String overdueTime, Integer userState, Integer setStatus, Integer adminState, Integer windowControl, Integer burglarAlarm, Integer funcLevel, String fourSPhone, String macControl, Integer doorIoByWin) {

        this.id = id;
        this.Mac = mac;
        this.userId = userId;
        this.brand = brand;
        this.brandId = brandId;
        this.carNum = carNum;
        this.machineId = machineId;
        this.name = name;
        this.permission = permission;
        this.type = type;
        this.typeId = typeId;
        this.usernNme = usernNme;
        this.CarTypePhoto = carTypePhoto;
        this.year = year;
        this.yearId = yearId;
        this.updateTime = updateTime;
        this.endTime = endTime;
        this.overdueTime = overdueTime;
        this.UserState = userState;
        this.setStatus = setStatus;
        this.AdminState = adminState;
        this.WindowControl = windowControl;
        this.BurglarAlarm = burglarAlarm;
        this.FuncLevel = funcLevel;
        this.FourSPhone = fourSPhone;
        this.macControl = macControl;
        this.doorIoByWin = doorIoByWin;
    }

    /**
     * FuncLevel starts at 2, the same value getFuncLevel returns for null.
     */
    public UserCar() {
        this.FuncLevel = 2;
    }

    /**
     * Builds a UserCar from a server entry. The int ids are widened to Long and machineId becomes
     * a String, so machineId 15 becomes "15". userId comes from the user held by SessionManager,
     * not from the bean.
     */
    public static UserCar copyFromUserCarBean(UserCarBean.CarsBean carsBean) {
        UserCar userCar = new UserCar();
        userCar.setId((long) carsBean.getId());
        userCar.setBrand(carsBean.getBrand());
        userCar.setUserId(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
        userCar.setBrandId((long) carsBean.getBrandId());
        userCar.setType(carsBean.getType());
        userCar.setTypeId((long) carsBean.getTypeId());
        userCar.setYear(carsBean.getYear());
        userCar.setYearId((long) carsBean.getYearId());
        userCar.setMachineId(String.valueOf(carsBean.getMachineId()));
        userCar.setMac(carsBean.getMac());
        userCar.setName(carsBean.getName());
        userCar.setWindowControl(carsBean.getWindowControl());
        userCar.setBurglarAlarm(carsBean.getBurglarAlarm());
        userCar.setUsernNme(carsBean.getUsernNme());
        userCar.setPermission(carsBean.getPermission());
        userCar.setCarNum(carsBean.getCarNum());
        userCar.setSetStatus(carsBean.getSetStatus());
        userCar.setCarTypePhoto(carsBean.getCarTypePhoto());
        // Only 1 survives as is; any other level, such as 0 or 3, is stored as 2.
        userCar.setFuncLevel(carsBean.getFuncLevel() == 1 ? 1 : 2);
        userCar.setMacControl(carsBean.getMacControl());
        userCar.setFourSPhone(carsBean.getFourSPhone());
        userCar.setOverdueTime(carsBean.getOverdueTime());
        userCar.setDoorIoByWin(carsBean.getDoorIoByWin());
        // endTime is copied only for permission 3. For any other permission it stays null.
        if (carsBean.getPermission() == 3) {
            userCar.setEndTime(carsBean.getEndTime());
        }
        // Must stay after setMac, because setActionDelay writes its preferences under keys that
        // include the MAC. Run earlier, the values would be saved under keys built from a null
        // MAC.
        userCar.setActionDelay(carsBean.getActionDelay());
        return userCar;
    }

    /**
     * Starts from {3, 3, 3, 3} and uses the stored car's delays only when the session has a latest
     * device MAC. Index order is window, start, stop, trunk, as in getActionDelay.
     */
    public static int[] getTouchDelay() {
        int[] delays = {3, 3, 3, 3};
        if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
            UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
            userCar.getActionDelay();
            if (!(userCar.getActionDelay() == null || userCar.getActionDelay().length != 4)) {
                delays = userCar.getActionDelay();
            }
        }
        return delays;
    }

    // Delays are kept in shared preferences per device MAC, defaulting to 3
    public int[] getActionDelay() {
        // Builds a fresh array on each call, filled in index order window, start, stop, trunk. For
        // example, with Mac "M1" and only "start_delay" + "M1" saved as 5, the result is {3, 5, 3,
        // 3}.
        this.ActionDelay = new int[4];
        this.ActionDelay[0] = SPUtils.getInstance().getInt("window_delay" + this.Mac, 3);
        this.ActionDelay[1] = SPUtils.getInstance().getInt("start_delay" + this.Mac, 3);
        this.ActionDelay[2] = SPUtils.getInstance().getInt("stop_delay" + this.Mac, 3);
        this.ActionDelay[3] = SPUtils.getInstance().getInt("trunk_delay" + this.Mac, 3);
        return this.ActionDelay;
    }

    public int getAdminState() {
        // A null state reads as 0.
        return this.AdminState == null ? 0 : this.AdminState;
    }

    public String getBrand() {
        return this.brand;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public Integer getBurglarAlarm() {
        return this.BurglarAlarm == null ? Integer.valueOf(1) : this.BurglarAlarm;
    }

    public String getCarNum() {
        return this.carNum;
    }

    public String getCarTypePhoto() {
        return this.CarTypePhoto;
    }

    public Integer getDoorIoByWin() {
        return this.doorIoByWin;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFourSPhone() {
        return this.FourSPhone;
    }

    public Integer getFuncLevel() {
        // A null level reads as 2, the same value the no-argument constructor and
        // copyFromUserCarBean use for anything that is not 1.
        return this.FuncLevel == null ? 2 : this.FuncLevel;
    }

    public Long getId() {
        return this.id;
    }

    public String getMac() {
        return this.Mac;
    }

    public String getMacControl() {
        return this.macControl;
    }

    public String getMachineId() {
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
        // A null status reads as -1.
        return this.setStatus == null ? -1 : this.setStatus;
    }

    public String getType() {
        return this.type;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserState() {
        // A null state reads as 0.
        return this.UserState == null ? 0 : this.UserState;
    }

    public String getUsernNme() {
        return this.usernNme;
    }

    public Integer getWindowControl() {
        return this.WindowControl;
    }

    public String getYear() {
        return this.year;
    }

    public Long getYearId() {
        return this.yearId;
    }

    /**
     * The field is always replaced, but preferences are written only for a non-null array of
     * exactly four values. A null or wrongly sized array is therefore not persisted, and the next
     * getActionDelay returns the earlier saved values or 3.
     */
    public void setActionDelay(int[] actionDelay) {
        this.ActionDelay = actionDelay;
        if (actionDelay != null && actionDelay.length == 4) {
            SPUtils.getInstance().put("window_delay" + this.Mac, actionDelay[0]);
            SPUtils.getInstance().put("start_delay" + this.Mac, actionDelay[1]);
            SPUtils.getInstance().put("stop_delay" + this.Mac, actionDelay[2]);
            SPUtils.getInstance().put("trunk_delay" + this.Mac, actionDelay[3]);
        }
    }

    /**
     * Autoboxes into the Integer field. The Integer overload further down also accepts null, which
     * getAdminState reads as 0.
     */
    public void setAdminState(int adminState) {
        this.AdminState = adminState;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(Long brandId) {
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

    public void setDoorIoByWin(Integer doorIoByWin) {
        this.doorIoByWin = doorIoByWin;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFourSPhone(String fourSPhone) {
        this.FourSPhone = fourSPhone;
    }

    public void setFuncLevel(Integer funcLevel) {
        this.FuncLevel = funcLevel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Changing the MAC changes which preference keys the delay methods read and write. Delays
     * saved under the old MAC are not carried over.
     */
    public void setMac(String mac) {
        this.Mac = mac;
    }

    public void setMacControl(String macControl) {
        this.macControl = macControl;
    }

    public void setMachineId(String machineId) {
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

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The Integer overload further down also accepts null, which getUserState reads as 0.
     */
    public void setUserState(int userState) {
        this.UserState = userState;
    }

    public void setUsernNme(String usernNme) {
        this.usernNme = usernNme;
    }

    public void setWindowControl(Integer windowControl) {
        this.WindowControl = windowControl;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(Long yearId) {
        this.yearId = yearId;
    }

    public void setAdminState(Integer adminState) {
        this.AdminState = adminState;
    }

    public void setUserState(Integer userState) {
        this.UserState = userState;
    }
}
