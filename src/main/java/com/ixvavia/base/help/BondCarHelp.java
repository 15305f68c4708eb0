/*
 * Walks a scanned device MAC through binding it to the logged-in user via a chain of AdaminApi
 * server calls. checkAddToDevice is the entry point: it validates the 12-hex-digit scan and
 * reformats it into colon-separated form. checkDeviceStatus then asks the server whether the user
 * may add the device and routes the answer to addDeviceToServer, checkCCID or a tip dialog.
 * addDeviceToServer stores the returned device locally, then either reports success or continues
 * to checkCCID, which opens the QR-code activity passed to the constructor. The mac field is
 * shared state rewritten by checkAddToDevice, so every later call uses the formatted value.
 */
package com.ixvavia.base.help;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.ixvavia.base.R;
import com.ixvavia.base.api.AdaminApi;
import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.bean.DeviceInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class BondCarHelp {


    /**
     * Request code for the activity started by checkCCID; the host activity must match this value
     * when the result comes back.
     */
    public static final int REQUEST_CODE_CHANG_CAR = 1;
    private static final String TAG = BondCarHelp.class.getSimpleName();
    private String mac;
    private LibraryActivity activity;
    private DialogHelpUtils dialogHelpUtils;
    /**
     * When this is null, success is reported by reflectively calling getUserCar(Boolean) on the
     * host activity instead.
     */
    private OnBondSuccess onBondSuccess;
    /**
     * Activity class launched by checkCCID, with the MAC passed as the "MAC" extra.
     */
    private Class qrCodeClass;

    public BondCarHelp(LibraryActivity activity, String mac, Class qrCodeClass) {
        this.activity = activity;
        this.mac = mac;
        dialogHelpUtils = new DialogHelpUtils(activity);
        this.qrCodeClass = qrCodeClass;
    }

    /**
     * 添加新的设备到服务器
     */
    private void addDeviceToServer(final int statusCode) {
        // statusCode is the value routed from checkDeviceStatus; only 5 takes the success path,
        // and any other value (0 or 1 as passed there) ends in checkCCID.
        AdaminApi adaminApi = new AdaminApi();
        adaminApi.addDevice(mac, mac, new AHttpCallBack() {
            @Override
            public void onStart() {
                activity.showLoadingDialog(activity.getString(R.string.add_device_ing));
            }

            @Override
            public void onSuccess(String json, String msg) {
                activity.hideLoadingDialog();
                // Stays empty if the response cannot be parsed, in which case setCurrentDevice
                // below receives an empty name.
                String name = "";
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The device details arrive nested as a JSON string under "Machine" and are
                    // decoded with Gson before being copied into a BLEDevice row.
                    DeviceInfo deviceInfo = GsonUtils.decodeJSON(jsonObject.optString("Machine"), DeviceInfo.class);
                    BLEDevice bleDevice = new BLEDevice();
                    bleDevice.setMac(deviceInfo.getMac());
                    name = deviceInfo.getName();
                    bleDevice.setName(deviceInfo.getName());
                    bleDevice.setAdminPwd(deviceInfo.getAdminPwd());
                    bleDevice.setMachineId((long) deviceInfo.getId());
                    bleDevice.setUserPwd(deviceInfo.getUserPwd());
                    // The insert happens before the status branch, so it runs on both the success
                    // path and the checkCCID path.
                    DaoUtils.getInstance().getBleDeviceDao().insert(bleDevice);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statusCode == 5) {
                    //绑定成功
                    SessionManager.getInstance().setCurrentDevice(mac, name);
                    activity.showSuccessDialog("您已成功绑定该设备");
                    if (onBondSuccess == null) {
                        // The host activity's getUserCar(Boolean) is looked up by reflection;
                        // getMethod only finds public methods, and when the method is missing the
                        // exception is only printed.
                        Class<?> configRecordActivityClass = activity.getClass();
                        Method method = null;
                        try {
                            method = configRecordActivityClass.getMethod("getUserCar", Boolean.class);
                            method.setAccessible(true);
                            // The literal true is autoboxed to match the Boolean parameter type
                            // that was looked up.
                            method.invoke(activity, true);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    } else {
                        onBondSuccess.onBondSuccess();
                    }
                } else {
                    checkCCID();
                }

            }

            @Override
            public void onFail(int errorNo, String errorMsg, String json) {
                Toast.makeText(activity, "" + errorMsg, Toast.LENGTH_SHORT).show();
                activity.showFailedDialog(activity.getString(R.string.add_device_failed));
            }
        });
    }

    /**
     * 检查当前设备ICCID是否绑定
     */
    private void checkCCID() {
        AdaminApi adaminApi = new AdaminApi();
        adaminApi.checkICCID(mac, new AHttpCallBack() {
            @Override
            public void onStart() {
                activity.showLoadingDialog("正在同步设备信息");
            }

            @Override
            public void onSuccess(String json, String msg) {
                //已经绑定
                activity.hideLoadingDialog();
                // On success the device already has an ICCID, so the QR-code activity is started
                // with REQUEST_CODE_CHANG_CAR and its result returns to the host activity.
                Intent intent = new Intent(activity, qrCodeClass);
                intent.putExtra("MAC", mac);
                activity.startActivityForResult(intent, REQUEST_CODE_CHANG_CAR);
            }

            @Override
            public void onFail(int errorNo, String errorMsg, String json) {
                activity.hideLoadingDialog();
                // Every failure of this call, whatever the error code, shows this same tip dialog.
                dialogHelpUtils.showTipDialog("提示", "设备未绑定ICCID，请联系客服！", null, null, false, null, null);

            }
        });

    }

    private void checkDeviceStatus(String mac) {
        // When the user is not logged in, nothing is sent and no dialog is shown.
        if (SessionManager.getInstance().isLogin()) {
            AdaminApi adaminApi = new AdaminApi();
            adaminApi.getBlueToothHasPermissionToAdd(SessionManager.getInstance().getUserInfo(), mac, new AHttpCallBack() {
                @Override
                public void onStart() {
                    activity.showLoadingDialog("检查连接中...");
                }

                @Override
                public void onSuccess(String json, String msg) {
                    activity.hideLoadingDialog();
                    Logger.e(json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optInt returns 0 when StatusCode is missing, so a body without that
                        // field is also treated as permission to add.
                        int statusCode = jsonObject.optInt("StatusCode");
                        if (statusCode == 0) {
                            // Passes 0, which addDeviceToServer does not treat as 5, so after the
                            // local insert the flow continues with checkCCID.
                            addDeviceToServer(statusCode);
                        } else {
                            ToastHelper.showToast(jsonObject.optString("Msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(int errorNo, String errorMsg, String json) {
                    activity.hideLoadingDialog();
                    if (!TextUtils.isEmpty(json)) {
                        Logger.e(json);
                    }
                    // The server's failure code decides the next step: 1 and 5 add the device
                    // (only 5 reports success directly), 2 and 4 show a tip, 3 shows the
                    // already-added dialog, 6 and 7 go to the ICCID check, and any other code
                    // toasts the message.
                    if (errorNo == 1) {
                        addDeviceToServer(errorNo);
                    } else if (errorNo == 2) {
                        showTipDialog(errorNo);

                    } else if (errorNo == 3) {
                        showApplyDialog();

                    } else if (errorNo == 4) {
                        showTipDialog(errorNo);
                    } else if (errorNo == 5) {
                        addDeviceToServer(errorNo);
                    } else if (errorNo == 6) {
                        checkCCID();
                    } else if (errorNo == 7) {
                        checkCCID();
                    } else {
                        ToastHelper.showToast(errorMsg);
                    }
                }

            });
        }
    }

    private boolean checkMac() {
        // Only exactly 12 characters pass, and all of them must be hexadecimal digits.
        if (mac.length() == 12) {
            return mac.matches("[0-9a-fA-F]{12}");
        }
        return false;
    }

    /**
     * 重新绑定新的设备
     */
    private void reBondCar(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            CarInfo carInfo = GsonUtils.decodeJSON(jsonObject.optString("CarInfo"), CarInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void showApplyDialog() {
        // The callback ignores both buttons, so this dialog only informs the user.
        dialogHelpUtils.showTipDialog(activity.getString(R.string.tip), "该设备已被添加，无法进行添加", activity.getString(R.string.cancel),
                activity.getString(R.string.sure), false, new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int which) {
                    }

                });
    }

    private void showTipDialog(int errorNo) {
        // Only code 2 gets its own message; any other value, here 4, shows the already-bound text.
        dialogHelpUtils.showTipDialog(activity.getString(R.string.tip), errorNo == 2 ? "您已有使用权限，无须绑定" : "您已经绑定了此设备", activity.getString(R.string.cancel),
                activity.getString(R.string.sure), false, null);
    }

    public void checkAddToDevice() {
        if (checkMac()) {
            char[] strArray = mac.toCharArray();
            StringBuilder stringBuilder = new StringBuilder();
            // Copies the characters in pairs with a colon between pairs, e.g. "a1b2c3d4e5f6"
            // becomes "a1:b2:c3:d4:e5:f6"; at i = 11 the colon is skipped, so there is no trailing
            // separator.
            for (int i = 1; i < strArray.length; i += 2) {
                stringBuilder.append(strArray[i - 1]);
                stringBuilder.append(strArray[i]);
                if (i < strArray.length - 1) {
                    stringBuilder.append(":");
                }

            }

            // Upper-casing gives "A1:B2:C3:D4:E5:F6" for the example above, and overwriting the
            // field means every later server call and the QR-code extra carry this form rather
            // than the scanned one.
            mac = stringBuilder.toString().toUpperCase();
            checkDeviceStatus(mac);
        } else {
            dialogHelpUtils.showTipDialog("提示", "扫码内容无法识别，请检查二维码/条形码是否正确！", null, null, true, null);
        }
    }

    public OnBondSuccess getOnBondSuccess() {
        return onBondSuccess;
    }

    /**
     * Set this before checkAddToDevice to receive the success callback; if it is left null, the
     * reflective getUserCar call is used instead.
     */
    public void setOnBondSuccess(OnBondSuccess onBondSuccess) {
        this.onBondSuccess = onBondSuccess;
    }

    public interface OnBondSuccess {
        void onBondSuccess();
    }
}
