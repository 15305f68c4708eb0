/*
 * Asks the server for one car's state through CarApi and applies the reply. On success, the JSON's
 * machineState and airState strings go to the car-status and air-status parsers. On error codes 1
 * and 3, the stored MachineState (or the default one) gets its signal fields set and is saved, and
 * two EventBus events tell listeners to refresh. The three public overloads all end in the private
 * method, which does nothing when the mac is empty or the session is not logged in.
 */
package com.ixvavia.base.utils;

import android.text.TextUtils;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.CarProtectEvent;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches /car/state from the server and applies it the way ControlFragment's polling does.
 */
public class CarStateUtils {

    public static void getCarCurrentStatus(String mac) {
        getCarCurrentStatus(mac, null, false);
    }

    /** type: the server's request kind, e.g. "wake" to wake the box. */
    public static void getCarCurrentStatus(String mac, String type) {
        getCarCurrentStatus(mac, type, false);
    }

    /** isOperation: read the answer as an operation reply (pending control and failure codes). */
    public static void getCarCurrentStatus(String mac, boolean isOperation) {
        getCarCurrentStatus(mac, null, isOperation);
    }

    private static void getCarCurrentStatus(String mac, String type, final boolean isOperation) {
        if (TextUtils.isEmpty(mac) || !SessionManager.getInstance().isLogin()) {
            return;
        }
        // The user id and token from the session go with every request.
        String userId = String.valueOf(SessionManager.getInstance().getUserInfo().getId());
        String token = SessionManager.getInstance().getUserInfo().getToken();
        AHttpCallBack callBack = new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String string, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String machineState = jsonObject.optString("machineState");
                    String airState = jsonObject.optString("airState");
                    // A "Disconnect" machine state is not parsed. The air check below also tests
                    // machineState, so air state is skipped in that case too.
                    if (!TextUtils.isEmpty(machineState) && !"Disconnect".equals(machineState)) {
                        new ParseNetCarStatusUtils(ApplicationUtils.getApp()).parseCarStatus(machineState, isOperation);
                    }
                    if (!TextUtils.isEmpty(airState) && !"Disconnect".equals(machineState)) {
                        new ParseNetAirStatusUtils().parseAirStatus(airState);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errorCode, String msg, String content) {
                // Any other error code leaves the stored state untouched. Code 3 sets signal -100
                // and GPS "0"; code 1 sets only signal -55.
                if (errorCode != 3 && errorCode != 1) {
                    return;
                }
                // Looks the state up by the session's user id and its latest device mac, not by
                // the mac that was requested.
                MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
                if (machineState == null) {
                    // When nothing is stored and there is no default state either, no events are
                    // posted.
                    machineState = MachineState.getDefaultState();
                    if (machineState == null) {
                        return;
                    }
                }
                if (errorCode == 3) {
                    machineState.setGprs_signal(-100);
                    machineState.setGps_state("0");
                } else {
                    machineState.setGprs_signal(-55);
                }
                // Listeners are told only after the insert, so they read the updated row.
                // CarProtectEvent carries 1 when rab is "1" and 0 otherwise, including when rab is
                // null.
                DaoUtils.getInstance().getMachineStateDao().insert(machineState);
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                EventBus.getDefault().post(new CarProtectEvent("1".equals(machineState.getRab()) ? 1 : 0));
            }
        };
        // A null type sends the request without a type argument.
        if (type == null) {
            CarApi.getCarState(userId, token, mac, callBack);
        } else {
            CarApi.getCarState(userId, token, mac, type, callBack);
        }
    }
}
