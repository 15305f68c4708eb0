/*
 * Runs the first bonding step: it scans for Bluetooth devices, lets the user pick one, checks and
 * registers it with the server, connects to it, and syncs the device's MAC and ICCID before the
 * host activity moves on. Scan results come from the BLE service listener into the adapter's own
 * list, deduplicated by MAC. A tap stores the chosen device in connectDevice, which
 * checkDeviceStatus, addDeviceToServer, reBondCar and connectDevice() all read. The host's next
 * button runs checkICCID, which may fall back to sendMac: a resend loop driven by the main-thread
 * handler and answered through macReceiver.
 */
package com.fenlatra.car.ui.fragment.bond;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvavia.base.bean.BLEDevice;
import com.ixvavia.base.bean.CarInfo;
import com.ixvavia.base.bean.DeviceInfo;
import com.ixvavia.base.bean.MyBlueToothDevice;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.MachineApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.ParseCarStatusMsgUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryFragment;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.ScanDeviceAdapter;
import com.fenlatra.car.ui.activity.bond.BondActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to a BondActivity, because onAttach casts the context and the host's tvNext,
 * carInfo, isOK, showNext and getCurrentProgress are used directly.
 */
public class BondOneFragment extends LibraryFragment {

    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R.id.swr_refresh)
    SwipeRefreshLayout swrRefresh;
    @BindView(R.id.rl_connect_device)
    RelativeLayout rlConnectDevice;
    @BindView(R.id.tv_connect_name)
    QTextView tvConnectName;
    @BindView(R.id.tv_device_mac)
    QTextView tvDeviceMac;
    @BindView(R.id.tv_connect_state)
    QTextView tvConnectState;
    /**
     * Its list is mutated in place by the scan callbacks, so getData() always reflects what is
     * drawn after each notifyDataSetChanged.
     */
    private ScanDeviceAdapter adapter = new ScanDeviceAdapter(new ArrayList<>());
    /**
     * Set in onAttach; every dialog helper, receiver registration and host call goes through it.
     */
    private BondActivity mContext;
    /**
     * Null until the first list tap; connectDevice() and addDeviceToServer return early while it
     * is null.
     */
    private MyBlueToothDevice connectDevice;
    /**
     * Registered in initView with the shared GATT filter and unregistered in onDestroyView.
     */
    private BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When this action arrives, the label switches to connected and a "pair reset" command
            // is written to the device; the host's next button is shown only while its progress is
            // 0.
            if ("ACTION_BC_GATT_NET_VERSION_OK".equals(action)) {
                adapter.notifyDataSetChanged();
                tvConnectState.setText("已连接");
                BLEService.getBLEService().sendDataToDevice("pair reset".getBytes(), false);
                if(mContext.getCurrentProgress()==0){
                    mContext.tvNext.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON: {
                        startScanBle();
                    }
                    break;
                }
            } else if (action.equals("com.quick.car.ble.start")) {
                startScanBle();
            }
        }
    };
    /**
     * Built in onAttach with the host as context, so it is ready before any server callback shows
     * a dialog.
     */
    private DialogHelpUtils dialogHelpUtils;

    /**
     * Does nothing unless a user is logged in. Success shows an already-bound tip. Error 1 or 3
     * offers to add the device, error 2 rebinds from the response body, and any other error toasts
     * the server message.
     */
    private void checkDeviceStatus(String mac) {
        if (SessionManager.getInstance().isLogin()) {
            MachineApi.permission(mac, SessionManager.getInstance().getUserInfo().getId() + "", SessionManager.getInstance().getUserInfo().getToken(), new AHttpCallBack() {
                @Override
                public void onSuccess(String t, String msg) {
                    hideLoadingDialog();
                    dialogHelpUtils.showTipDialog(getString(R.string.tip), "您已经绑定了此设备", getString(R.string.cancel), getString(R.string.sure), false, null);
                }

                @Override
                public void onFail(int errorNo, String strMsg, String result) {
                    hideLoadingDialog();
                    if (errorNo == 1 || errorNo == 3) {
                        showAddDeviceDialog(errorNo);
                    } else if (errorNo == 2) {
                        reBondCar(result);
                    } else {
                        ToastHelper.showToast(strMsg);
                    }
                }

                @Override
                public void onStart() {
                    showLoadingDialog("检查连接中");
                }
            });
        }
    }

    /**
     * Wiring comes first, then the receiver is registered, and only then does the first scan
     * start, so the first results find the adapter attached.
     */
    @Override
    public void initView(Bundle bundle) {
        swrRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startScanBle();
            }
        });
        rvDevice.setLayoutManager(new LinearLayoutManager(mContext));
        rvDevice.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, int type) {
                // The position indexes the adapter list as it was last sorted by onScanning or
                // onComplete, so it matches the row the user saw.
                connectDevice = adapter.getData().get(postion);
                checkDeviceStatus(connectDevice.getMac());
            }
        });
        // onDestroyView unregisters this receiver unconditionally, so every initView must be
        // paired with exactly one onDestroyView.
        BroadcastReceiverUtils.registerNotExported(mContext, mGattUpdateReceiver, CommonUtils.initGattUpdateIntentFilter());
        startScanBle();
        mContext.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkICCID();
            }
        });
    }

    /**
     * Drops any current connection before scanning. If the service is not available yet, nothing
     * starts and the refresh spinner is turned off. Otherwise the spinner is cleared only by
     * onComplete or onNoPermission.
     */
    private void startScanBle() {
        if (BLEService.getBLEService() != null) {
            BLEService.getBLEService().disconnectBLEDevice(false);
            BLEService.getBLEService().setOnScanningDeviceListener(onScanningBLEDeviceListener);
            BLEService.getBLEService().startScanDevice();
            // If a refresh is already showing, the scan is still restarted and only the spinner
            // toggle is skipped.
            if (swrRefresh.isRefreshing()) {
                return;
            } else {
                swrRefresh.setRefreshing(true);
            }
        } else {
            swrRefresh.setRefreshing(false);
        }
    }

    /**
     * Records the chosen device in the session and shows the connection panel even when the
     * service is absent and no connect request is made; the connected label is set later by the
     * version action in mGattUpdateReceiver.
     */
    private void connectDevice() {
        if (connectDevice == null) {
            return;
        }
        if (BLEService.getBLEService() != null) {
            BLEService.getBLEService().connectBLEDevice(connectDevice.getMac(), false);
        }
        SessionManager.getInstance().setCurrentDevice(connectDevice.getMac(), connectDevice.getName());
        rlConnectDevice.setVisibility(View.VISIBLE);
        tvConnectName.setText(connectDevice.getName());
        tvDeviceMac.setText(connectDevice.getMac());
        tvConnectState.setText("正在连接");
    }

    private BLEService.OnScanningBLEDeviceListener onScanningBLEDeviceListener = new BLEService.OnScanningBLEDeviceListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onScanning(MyBlueToothDevice device) {
            // Adds the reported device, then rebuilds the list that getData returns, in place,
            // sorted by MAC with repeats removed, then redraws.
            adapter.getData().add(device);
            // Example: a list [B, A] plus a new A gives [A, B]; TreeSet keeps the first entry it
            // sees for a MAC, so the older entry wins over the newly reported one.
            ArrayList<MyBlueToothDevice> myBlueToothDevices = removeDuplicateDevice(adapter.getData());
            adapter.getData().clear();
            adapter.getData().addAll(myBlueToothDevices);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onComplete(ArrayList<MyBlueToothDevice> blueToothDevices) {
            // The completed scan list replaces everything collected during onScanning, so devices
            // reported only incrementally disappear if the service omits them here.
            ArrayList<MyBlueToothDevice> myBlueToothDevices = removeDuplicateDevice(blueToothDevices);
            removeDuplicateDevice(adapter.getData());
            swrRefresh.setRefreshing(false);
            adapter.getData().clear();
            adapter.getData().addAll(myBlueToothDevices);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onNoPermission() {
            swrRefresh.setRefreshing(false);
        }
    };

    /**
     * 去除集合中重复的数据
     *
     * @param bluetoothBleBeanList 放有蓝牙列表数据的集合
     */
    private ArrayList<MyBlueToothDevice> removeDuplicateDevice(List<MyBlueToothDevice> bluetoothBleBeanList) {
        // Ordering and equality rest on the MAC string alone and are case-sensitive, so the same
        // address in upper and lower case stays as two rows.
        Set<MyBlueToothDevice> beanList = new TreeSet<>(new Comparator<MyBlueToothDevice>() {
            @Override
            public int compare(MyBlueToothDevice o1, MyBlueToothDevice o2) {
                return o1.getMac().compareTo(o2.getMac());

            }
        });
        beanList.addAll(bluetoothBleBeanList);
        // The copy comes out in ascending MAC order, which is the order the list shows.
        return new ArrayList<MyBlueToothDevice>(beanList);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_bond_one;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BondActivity.
        mContext = (BondActivity) context;
        dialogHelpUtils = new DialogHelpUtils(mContext);
    }

    /**
     * On success, the decoded DeviceInfo is saved locally as a BLEDevice and the app then
     * connects. Error 1 rebinds from the response body. Error 2 records the device, reports
     * success and returns RESULT_OK to the caller. Any other error toasts the message.
     */
    private void addDeviceToServer(int errNo) {
        if (connectDevice == null) {
            return;
        }
        MachineApi.machine(connectDevice.getMac(), SessionManager.getInstance().getUserInfo().getId() + "", SessionManager.getInstance().getUserInfo().getToken(), connectDevice.getName(), new AHttpCallBack() {
            @Override
            public void onSuccess(String t, String msg) {
                hideLoadingDialog();
                DeviceInfo deviceInfo = GsonUtils.decodeJSON(t, DeviceInfo.class);
                BLEDevice bleDevice = new BLEDevice();
                bleDevice.setMac(deviceInfo.getMac());
                bleDevice.setName(deviceInfo.getName());
                bleDevice.setAdminPwd(deviceInfo.getAdminPwd());
                // The server id is cast to long for the machine id column.
                bleDevice.setMachineId((long) deviceInfo.getId());
                bleDevice.setUserPwd(deviceInfo.getUserPwd());
                DaoUtils.getInstance().getBleDeviceDao().insert(bleDevice);
                connectDevice();
                Toast.makeText(getActivity(), getString(R.string.add_device_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String result) {
                if (errorNo == 1) {
                    hideLoadingDialog();
                    reBondCar(result);
                } else if (errorNo == 2) {
                    SessionManager.getInstance().setCurrentDevice(connectDevice.getMac(), connectDevice.getName());
                    showSuccessDialog("您已成功绑定该设备");
                    getActivity().setResult(Activity.RESULT_OK);
                    mContext.isOK = true;
                    getActivity().onBackPressed();
                } else {
                    hideLoadingDialog();
                    Toast.makeText(getActivity(), strMsg + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.add_device_ing));
            }
        });
    }

    /**
     * Copies the response's carInfo object into the host. If the body is not valid JSON, the
     * exception is logged, the host's carInfo stays unchanged, and the connection still proceeds.
     */
    private void reBondCar(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String carInfoString = jsonObject.optString("carInfo");
            CarInfo carInfo = GsonUtils.decodeJSON(carInfoString, CarInfo.class);
            mContext.carInfo = carInfo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        connectDevice();
    }

    private void showApplyDialog() {
        dialogHelpUtils.showTipDialog(getString(R.string.tip), "该设备已被添加，无法进行添加", getString(R.string.cancel), getString(R.string.sure), false, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int index) {

            }
        });
    }

    private void showTipDialog(int errNo) {
        dialogHelpUtils.showTipDialog(getString(R.string.tip), errNo == 2 ? "您已有使用权限，无须绑定" : "您已经绑定了此设备", getString(R.string.cancel), getString(R.string.sure), false, null);
    }

    /**
     * Button index 1 is the second button, labelled add, and only it triggers the server add. The
     * message reads connectDevice's name, so a device must already be chosen.
     */
    private void showAddDeviceDialog(int errNo) {
        dialogHelpUtils.showTipDialog(getString(R.string.add_device), "是否添加" + connectDevice.getName() + "该设备", getString(R.string.cancel), getString(R.string.add), false, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int index) {
                if (index == 1) {
                    addDeviceToServer(errNo);
                }
            }
        });
    }

    /**
     * Pending sendMac retries are cleared before macReceiver is unregistered. When no BLE service
     * exists, the method returns early, so the tagged request is not cancelled on that path.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(mGattUpdateReceiver);
        handler.removeCallbacksAndMessages(null);
        if (isRegisterReceiver) {
            mContext.unregisterReceiver(macReceiver);
            isRegisterReceiver = false;
        }
        if (BLEService.getBLEService() == null) {
            return;
        }
        if (BLEService.getBLEService() != null) {
            BLEService.getBLEService().setOnScanningDeviceListener(null);
            BLEService.getBLEService().stopScanDevices();
        }
        HttpRequestProxy.getInstance().cancel("getBlueToothHasPermissionToAdd");
    }

    /**
     * Keeps macReceiver from being registered twice, and from being unregistered in onDestroyView
     * when it was never registered.
     */
    private boolean isRegisterReceiver = false;

    /**
     * Asks the server about the connected device's address. Success advances the host. Error 15011
     * registers macReceiver once and starts the MAC sync. Other errors show a failure dialog. With
     * no connected device, only a toast appears.
     */
    private void checkICCID() {
        if (BLEService.getBLEService().getConnBLEDevice() != null && !TextUtils.isEmpty(
                BLEService.getBLEService().getConnBLEDevice().getAddress())) {
            MachineApi.iccid(BLEService.getBLEService().getConnBLEDevice().getAddress(), new AHttpCallBack() {

                @Override
                public void onSuccess(String t, String msg) {
                    hideLoadingDialog();
                    mContext.showNext();
                }

                @Override
                public void onFail(int errorNo, String strMsg, String result) {
                    if (errorNo == 15011) {
                        if (!isRegisterReceiver) {
                            BroadcastReceiverUtils.registerNotExported(mContext, macReceiver, new IntentFilter("ACTION_BC_DATA_AVAILABLE"));
                            isRegisterReceiver = true;
                        }
                        sendMac();
                    } else {
                        showFailedDialog(strMsg);
                    }
                }

                @Override
                public void onStart() {
                    showLoadingDialog("正在同步设备信息");
                }
            });
        } else {
            ToastHelper.showToast("未检测到蓝牙设备，请检查蓝牙是否连接！");
        }
    }

    /**
     * 同步Mac
     */

    private boolean isMacOk = false;
    /**
     * Counts sendMac calls since the last reset. It resets to 0 when the failure dialog appears or
     * an ICCID frame is accepted.
     */
    private int sendTime;

    /**
     * Sends an 11-byte frame: ASCII "MAC", six address bytes, then CR LF. For example,
     * "AA:BB:CC:DD:EE:FF" loses its colons to "AABBCCDDEEFF" before conversion.
     */
    private void sendMac() {
        if (BLEService.getBLEService().getConnBLEDevice() != null && !TextUtils.isEmpty(BLEService.getBLEService().getConnBLEDevice().getAddress())) {
            byte[] macArray = ParseCarStatusMsgUtils.toBytes(BLEService.getBLEService().getConnBLEDevice().getAddress().replace(":", ""));
            byte[] data = new byte[11];
            data[0] = 'M';
            data[1] = 'A';
            data[2] = 'C';
            data[3] = 0;
            data[4] = 0;
            data[5] = 0;
            data[6] = 0;
            data[7] = 0;
            data[8] = 0;
            data[9] = 0x0D;
            data[10] = 0x0A;
            // toBytes must yield at least six bytes, or this copy throws
            // ArrayIndexOutOfBoundsException; only the first six are used.
            for (int i = 3; i < 9; i++) {
                data[i] = macArray[i - 3];
            }
            BLEService.getBLEService().sendDataToDevice(data, false);
            //开启定时监测 蓝牙连接是否正常 不正常提示重试一次
            handler.removeCallbacksAndMessages(null);
            // Trace: the first call sets the count to 1; after 5 s it resends with 2; after 10 s
            // it resends with 3; at 15 s the count of 3 triggers the failure dialog. A mismatched
            // echo also calls sendMac, which restarts the timer and adds to the count.
            sendTime = sendTime + 1;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sendTime >= 3) {
                        sendTime = 0;
                        hideLoadingDialog();
                        final DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(mContext);
                        dialogHelpUtils.showTipDialog("同步失败", "请检查蓝牙是否连接成功", "取消", "重试", true, new OnButtonClickCallBack() {
                            @Override
                            public void onButtonClick(int index) {
                                // Index 1 is the retry button; it restarts the loader and the send
                                // loop, registering macReceiver only if that has not been done
                                // yet.
                                if (index==1) {
                                    showLoadingDialog("正在同步设备信息");
                                    if (!isRegisterReceiver) {
                                        BroadcastReceiverUtils.registerNotExported(mContext, macReceiver, new IntentFilter("ACTION_BC_DATA_AVAILABLE"));
                                        isRegisterReceiver = true;
                                    }
                                    sendMac();
                                }
                            }
                        });
                    } else {
                        sendMac();
                    }
                }
            }, 5000);
        } else {
            hideLoadingDialog();
            ToastHelper.showToast("未检测到已连接蓝牙设备，请检查蓝牙是否连接！");
        }
    }

    /**
     * Bound to the main looper, so retries and their dialogs run on the UI thread.
     * removeCallbacksAndMessages(null) clears all of its pending posts at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Accepts two frame kinds that share the "MAC" header: 11 bytes carry a six-byte address echo,
     * and 13 bytes carry an eight-byte ICCID. Frames of any other length are ignored.
     */
    private BroadcastReceiver macReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_BC_DATA_AVAILABLE".equals(action)) {
                byte[] dataArray = intent.getByteArrayExtra("EXTRA_BC_RX_MSG_DATA");
                if (dataArray != null) {
                    if (dataArray.length == 11) {
                        byte[] headByte = new byte[]{dataArray[0], dataArray[1], dataArray[2]};
                        String head = new String(headByte);
                        if ("MAC".equals(head)) {
                            //如果是MAC
                            byte[] versionBytes = new byte[6];
                            for (int i = 0; i < versionBytes.length; i++) {
                                versionBytes[i] = dataArray[i + 3];
                            }
                            String hex = ParseCarStatusMsgUtils.bytesToHexString(versionBytes);
                            //同步回来的是mac地址，和连接的mac不一致，
                            if (BLEService.getBLEService().getConnBLEDevice() != null && !TextUtils.isEmpty(BLEService.getBLEService().getConnBLEDevice().getAddress())) {
                                // Example: the address "AA:BB:CC:DD:EE:FF" without colons matches
                                // the hex "aabbccddeeff" ignoring case. A mismatch, or no
                                // connected device, clears nothing but resends, which counts
                                // toward the three-send limit.
                                if (BLEService.getBLEService().getConnBLEDevice().getAddress().replace(":", "").equalsIgnoreCase(hex)) {
                                    isMacOk = true;
                                } else {
                                    isMacOk = false;
                                    //不一致再发送获取CCID并重试3次
                                    sendMac();
                                }
                            } else {
                                //不一致再发送获取CCID并重试3次
                                sendMac();
                            }

                        }
                    } else if (dataArray.length == 13) {
                        byte[] headByte = new byte[]{dataArray[0], dataArray[1], dataArray[2]};
                        String head = new String(headByte);
                        if ("MAC".equals(head)) {
                            //MAC前缀后为ICCID
                            byte[] versionBytes = new byte[8];
                            for (int i = 0; i < versionBytes.length; i++) {
                                versionBytes[i] = dataArray[i + 3];
                            }
                            String hex = ParseCarStatusMsgUtils.bytesToHexString(versionBytes);
                            // The sixteen hex digits are parsed as a signed long. Bytes 00 00 00
                            // 00 00 00 01 00 give 256, and a first byte of 0x80 or higher throws
                            // NumberFormatException.
                            long iccid = Long.parseLong(hex, 16);
                            final String iccidHex = String.valueOf(iccid);
                            // An ICCID frame counts only after a matching MAC echo. Otherwise it
                            // is ignored and the retry timer keeps running.
                            if (isMacOk) {
                                handler.removeCallbacksAndMessages(null);
                                sendTime = 0;
                                hideLoadingDialog();
                                String address = BLEService.getBLEService().getConnBLEDevice().getAddress();
                                submitICCID(address, iccid);

                            }
                        }
                    }
                }
            }

        }
    };

    /**
     * Sends the ICCID as a decimal string with the user id and token. Success toasts the server's
     * message and advances the host; failure shows a dialog with the server's message.
     */
    private void submitICCID(String address, long iccid) {
        MachineApi.setIccid(address, SessionManager.getInstance().getUserInfo().getId() + "", SessionManager.getInstance().getUserInfo().getToken(), iccid + "", new AHttpCallBack() {

            @Override
            public void onSuccess(String t, String msg) {
                hideLoadingDialog();
                ToastHelper.showToast(msg);
                mContext.showNext();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String result) {
                showFailedDialog(strMsg);
            }


            @Override
            public void onStart() {
                showLoadingDialog("正在提交设备信息");
            }
        });
    }
}
