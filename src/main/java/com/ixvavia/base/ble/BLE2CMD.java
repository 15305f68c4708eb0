/*
 * Turns a raw BLE command byte array into a remote-command request for AutoApi by matching it
 * against the command arrays held in HomeUtil. Each array and the input are decoded into Strings
 * with the platform default charset, and those Strings are compared. Each matched command sets an
 * action name and a "yes"/"no" type. One shared guard at the end posts the pair. A state query
 * goes to CarStateUtils instead, and an unmatched or restart command posts nothing.
 */
package com.ixvavia.base.ble;

import android.text.TextUtils;

import com.ixvavia.base.api.AutoApi;
import com.ixvavia.base.utils.CarStateUtils;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.SessionManager;

public final class BLE2CMD {

    public static void sendCMD(byte [] cmd){
        String sendCMD = (new String(cmd));
        String controlType ="";
        String controlAction = "";
        // Every request posted from here carries the source "common"; only action and type vary.
        String controlFrom = "common";

        // The chain stops at the first match. Locking (plain or volume variant) posts type "no"
        // with action "lock", and unlocking posts "yes" with the same action. The type is how the
        // two are told apart.
        if (new String(HomeUtil.lock).equals(sendCMD)){
            controlType = "no";
            controlAction = "lock";
        }
        else if (new String(HomeUtil.lock_volume).equals(sendCMD)){
            controlType = "no";
            controlAction = "lock";
        }
        else if (new String(HomeUtil.unLock).equals(sendCMD)){
            controlType = "yes";
            controlAction = "lock";
        }
        else if (new String(HomeUtil.unLock_volume).equals(sendCMD)){
            controlType = "yes";
            controlAction = "lock";
        }
        else if (new String(HomeUtil.lockStart).equals(sendCMD)){
            controlType = "yes";
            controlAction = "engine_start_lock";
        }
        else if (new String(HomeUtil.unlockStart).equals(sendCMD)){
            controlType = "yes";
            controlAction = "engine_start_unlock";
        }
        else if (new String(HomeUtil.stopEngine).equals(sendCMD)){
            controlType = "yes";
            controlAction = "engine_off";
        }
        else if (new String(HomeUtil.searchCar).equals(sendCMD)){
            controlType = "yes";
            controlAction ="search";
        }
        else if (new String(HomeUtil.cancelSearchCar).equals(sendCMD)){
            controlType = "no";
            controlAction ="search";
        }
        else if (new String(HomeUtil.openTrunk).equals(sendCMD)){
            controlType = "yes";
            controlAction ="boot";
        }
        else if (new String(HomeUtil.closeTrunk).equals(sendCMD)){
            controlType = "no";
            controlAction ="boot";
        }
        else if (new String(HomeUtil.closeWindow).equals(sendCMD)){
            controlType = "no";
            controlAction ="windows";
        }
        else if (new String(HomeUtil.openWindow).equals(sendCMD)){
            controlType = "yes";
            controlAction ="windows";
        }
        else if (new String(HomeUtil.openRab).equals(sendCMD)){
            controlType = "yes";
            controlAction ="rab";
        }
        else if (new String(HomeUtil.closeRab).equals(sendCMD)){
            controlType = "no";
            controlAction ="rab";
        }
        else if (new String(HomeUtil.openWatchPair).equals(sendCMD)){
            controlType = "yes";
            controlAction ="rf";
        }
        else if (new String(HomeUtil.getMachineState).equals(sendCMD)){
            CarStateUtils.getCarCurrentStatus(SessionManager.getInstance().getLatestDeviceMac());
        }
        else if (new String(HomeUtil.restartCar).equals(sendCMD)){
            // no remote action for restart
        }
        // Both strings must be non-empty. Only the branches that assign them post a request, so
        // getMachineState, restartCar and any unmatched input all fall through silently.
        if(!TextUtils.isEmpty(controlAction) && !TextUtils.isEmpty(controlType)){
            new AutoApi().sendRemoteCommandWithoutDelay(controlAction,controlType,controlFrom, null);
        }
    }

}
