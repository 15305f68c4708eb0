package com.ixvavia.base.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.ble.BLEProfile;
import com.ixvavia.library.utils.TimeZoneUtils;

import java.util.List;

public class CommonUtils {

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The same rule as SessionManager.getUserDeviceInfo: an owner (2) may always use the car, a
     * deputy (3) until its end time, anyone else not.
     */
    private static boolean canUse(int permission, String endTime) {
        return permission == 2 || permission == 3 && TimeZoneUtils.GMT2Date(endTime) >= System.currentTimeMillis();
    }

    /** The car with this mac, or null. */
    public static UserCar getLastConnectUserCar(List<UserCar> userCars, String mac) {
        if (userCars == null || mac == null) {
            return null;
        }
        for (UserCar userCar : userCars) {
            if (mac.equals(userCar.getMac())) {
                return userCar;
            }
        }
        return null;
    }

    /** The usable car updated last (the first of equals), or null when none may be used. */
    public static UserCar getRecentUserCar(List<UserCar> userCars) {
        UserCar recent = null;
        if (userCars == null) {
            return null;
        }
        for (UserCar userCar : userCars) {
            if (canUse(userCar.getPermission(), userCar.getEndTime()) && (recent == null
                    || time(userCar.getUpdateTime()) > time(recent.getUpdateTime()))) {
                recent = userCar;
            }
        }
        return recent;
    }

    private static long time(Long updateTime) {
        return updateTime == null ? 0 : updateTime;
    }

    /** The last usable car of the server's list, or null. */
    public static UserCarBean.CarsBean getLastUserCar(List<UserCarBean.CarsBean> cars) {
        if (cars == null) {
            return null;
        }
        for (int i = cars.size() - 1; i >= 0; i--) {
            if (canUse(cars.get(i).getPermission(), cars.get(i).getEndTime())) {
                return cars.get(i);
            }
        }
        return null;
    }

    /** The car with this mac, or null. */
    public static UserCarBean.CarsBean getLastConnectCar(List<UserCarBean.CarsBean> cars, String mac) {
        if (cars == null || mac == null) {
            return null;
        }
        for (UserCarBean.CarsBean car : cars) {
            if (mac.equals(car.getMac())) {
                return car;
            }
        }
        return null;
    }

    /** What the bond screen listens for: the box's version check, the adapter state, a scan start. */
    public static IntentFilter initGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BLEProfile.ACTION_GATT_NET_VERSION_OK);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("com.quick.car.ble.start");
        return intentFilter;
    }
}
