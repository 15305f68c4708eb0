/*
 * Keeps one Bluetooth LE link to the box whose MAC the session holds, running as a sticky
 * foreground service. A scan either lists every box for a listener or looks for that MAC and
 * connects. After connecting, service discovery turns on RX notifications; that descriptor write
 * sends the PIN, the PIN reply sends the VersionPass token, and the token reply sends version and
 * state queries. GATT callbacks that arrive after their gatt stops being mBLEGatt are dropped.
 * Outgoing frames wait in a queue written one at a time, and a lost link closes the gatt and, with
 * auto-connect on, schedules a new MAC scan.
 */
package com.ixvavia.base.ble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.ixvavia.base.R;
import com.ixvavia.base.bean.MyBlueToothDevice;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.ParseCarStatusMsgUtils;
import com.ixvavia.base.utils.ParseDataUtils;
import com.ixvavia.base.utils.PendingIntentUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Foreground service holding the Bluetooth LE link to the current car's box: finds it, connects,
 * logs in (PIN, then the VersionPass token), hands its frames to the parsers and writes command
 * frames to it. GATT callbacks are handled on the main thread.
 */
@SuppressLint("MissingPermission")
public class BLEService extends Service implements BLEProfile {

    /**
     * Callbacks of startScanDevice: onStart before the scan and onScanning once per new address.
     * onComplete gets a copy of the list when the scan period ends, and onNoPermission fires when
     * there is no scanner or the permission check fails.
     */
    public interface OnScanningBLEDeviceListener {
        void onStart();

        void onScanning(MyBlueToothDevice device);

        void onComplete(ArrayList<MyBlueToothDevice> devices);

        void onNoPermission();
    }

    /**
     * Receives raw RX frames while watch-pair mode is on, instead of the status parsers.
     */
    public interface WatchPairResponseListener {
        void onWatchPairResponse(byte[] packet);
    }

    /**
     * GeTuiUtils never uses id 1 for its notifications.
     */
    private static final int NOTIFY_ID = 1;
    private static final String CHANNEL_ID = "BLE_SERVICE_CHANNEL";
    /**
     * How long a reported command waits for a status frame before it is sent over the network
     * instead.
     */
    private static final long SEND_TIME_OUT = 5000L;

    /**
     * Set in onCreate and cleared in onDestroy, so getBLEService returns null while no instance is
     * alive.
     */
    private static BLEService sBLEService;
    /**
     * The activity that the notification opens; when it is null, the notification has no tap
     * action.
     */
    private static Class<?> sIndexClass;
    /**
     * The small icon for the notification; onCreate builds the first notification with whatever
     * value is here at that time.
     */
    private static int sLogo;
    /**
     * One shared, empty connection. Binding only ties the service's life to the activity, while
     * callers reach the service through getBLEService. The same object lets unBindBLEService
     * unbind what bindBLEService bound.
     */
    private static final ServiceConnection CONNECTION = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Delayed tasks, timers and reposted GATT callbacks all run on the main looper, so the fields
     * below are only touched from that thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Frames waiting for the TX characteristic; mWriting is true while one write is in flight.
     */
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    /**
     * Boxes found by a full scan, in discovery order; mScanAddresses keeps them unique by address.
     */
    private final ArrayList<MyBlueToothDevice> mScanDevices = new ArrayList<>();
    private final HashSet<String> mScanAddresses = new HashSet<>();
    private BluetoothAdapter mBLEAdapter;
    private BluetoothDevice mConnBLEDevice;
    private BluetoothGatt mBLEGatt;
    private ParseCarStatusMsgUtils mStatusParser;
    private QuickLockUtil mQuickLockUtil;
    private OnScanningBLEDeviceListener mScanListener;
    private WatchPairResponseListener mWatchPairListener;
    private String mMacAddress;
    private String mBleDeviceName;
    private String mDoors;
    /**
     * The last reported command, sent over the network by mSendTimeOut if the box stays silent.
     */
    private byte[] mPendingCmd;
    private boolean mAutoConnect;
    private boolean mScanning;
    private boolean mScanAll;
    private boolean mWriting;
    private boolean mProgramming;
    private boolean mUpgradeShow;
    private boolean mWatchPairMode;
    /**
     * Epoch milliseconds after which connectBLEDevice refuses to connect; 0 means no limit.
     */
    private long mConnectLimitTime;
    private long mLastWakeTime;
    private int mBleType;

    public static BLEService getBLEService() {
        return sBLEService;
    }

    /**
     * Starts the service as well, so it keeps the link after the activity unbinds.
     */
    public static void bindBLEService(Activity activity) {
        Intent intent = new Intent(activity, BLEService.class);
        activity.startService(intent);
        activity.bindService(intent, CONNECTION, Context.BIND_AUTO_CREATE);
    }

    public static void unBindBLEService(Activity activity, boolean stop) {
        try {
            activity.unbindService(CONNECTION);
        } catch (IllegalArgumentException e) {
            // never bound, e.g. Bluetooth was off
        }
        if (stop) {
            activity.stopService(new Intent(activity, BLEService.class));
        }
    }

    public static void setIndexClass(Class indexClass) {
        sIndexClass = indexClass;
    }

    public static void setLogo(int logo) {
        sLogo = logo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so getBLEService works from this point on.
        sBLEService = this;
        mBLEAdapter = BluetoothAdapter.getDefaultAdapter();
        mStatusParser = new ParseCarStatusMsgUtils(this);
        mQuickLockUtil = QuickLockUtil.getInstance(this);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(ACTION_START_DISCOVER);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on/off, adapter-state and in-app discover broadcasts all reach mReceiver.
        BroadcastReceiverUtils.registerNotExported(this, mReceiver, filter);
        // Notification channels exist only from Android 8, and startForeground below posts its
        // notification on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    NotificationChannelFactory.createNotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // From Android 10 the foreground service type is passed as well, here connected-device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFY_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(NOTIFY_ID, buildNotification());
        }
        startService(new Intent(this, ReconnectService.class));
        // Auto-connect and the car MAC are loaded before the first scan; startScanWithMac returns
        // at once if no MAC is stored.
        mAutoConnect = SessionManager.getInstance().isAutoBond();
        initCarType();
        startScanWithMac();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed, and onCreate then
        // scans for the box again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bare Binder: clients do not call through it and use getBLEService instead.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so nothing can reach the service while it is being torn down.
        sBLEService = null;
        unregisterReceiver(mReceiver);
        stopScanDevices();
        // Drops pending reconnects, scan ends and send timeouts, so none of them fires after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        mQuickLockUtil.unregisterVolumeReceive();
        closeBLEGatt();
        // Set here because closeBLEGatt alone, unlike onLinkLost, does not update the state.
        SessionManager.getInstance().setState(ACTION_GATT_DISCONNECTED);
        super.onDestroy();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only adapter-state intents carry EXTRA_STATE; the default 0 matches neither STATE_ON
            // nor STATE_OFF, so other actions fall through.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
                mQuickLockUtil.onScreenChanged(Intent.ACTION_SCREEN_OFF.equals(action));
            } else if (ACTION_START_DISCOVER.equals(action)) {
                startScanWithMac();
            } else if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                broadcast(new Intent(state == BluetoothAdapter.STATE_ON ? ACTION_BLE_ENABLED : ACTION_BLE_DISABLED));
                // A MAC scan resumes when Bluetooth comes back on only while auto-connect is on.
                if (state == BluetoothAdapter.STATE_ON && mAutoConnect) {
                    startScanWithMac();
                }
            }
        }
    };

    public void setOnScanningDeviceListener(OnScanningBLEDeviceListener listener) {
        mScanListener = listener;
    }

    /**
     * Lists every box in range for SCANNING_PERIOD_TIME.
     */
    public void startScanDevice() {
        // Any running scan, including a MAC scan, is stopped, and the lists are reset so
        // onScanning reports each address once per scan.
        stopScanDevices();
        mScanDevices.clear();
        mScanAddresses.clear();
        if (mScanListener != null) {
            mScanListener.onStart();
        }
        // The list-all flag is set before starting, so the first results are already collected.
        mScanAll = true;
        if (!startScan() && mScanListener != null) {
            mScanListener.onNoPermission();
        }
    }

    /**
     * Looks for the current car's box and connects when it is seen. Does nothing while a link or
     * a scan exists.
     */
    public void startScanWithMac() {
        // An empty MAC means there is no current car, so there is nothing to look for.
        if (mScanning || mBLEGatt != null || TextUtils.isEmpty(mMacAddress)) {
            return;
        }
        mScanAll = false;
        startScan();
    }

    public void stopScanDevices() {
        // Removing mScanEnd first keeps a stopped scan from later firing onComplete or scheduling
        // a reconnect.
        mHandler.removeCallbacks(mScanEnd);
        BluetoothLeScanner scanner = mBLEAdapter == null ? null : mBLEAdapter.getBluetoothLeScanner();
        // stopScan is only called for a scan this service started.
        if (mScanning && scanner != null) {
            scanner.stopScan(mScanCallback);
        }
        mScanning = false;
    }

    private boolean startScan() {
        BluetoothLeScanner scanner = mBLEAdapter == null ? null : mBLEAdapter.getBluetoothLeScanner();
        // Returns false without touching mScanning, so a failed start leaves no scan state and no
        // timer.
        if (scanner == null || !BLEPermission.hasRequiredBlePermissions(this)) {
            return false;
        }
        mScanning = true;
        // The end timer is posted before the scan starts, and mScanEnd stops the scan after
        // SCANNING_PERIOD_TIME.
        mHandler.postDelayed(mScanEnd, SCANNING_PERIOD_TIME);
        scanner.startScan(mScanCallback);
        return true;
    }

    /**
     * A single shared Runnable, so removeCallbacks can cancel a pending reconnect.
     */
    private final Runnable mReconnect = this::startScanWithMac;

    /**
     * A list scan gives the listener a copy, so later clears of mScanDevices leave it alone. A MAC
     * scan only reaches here if the box was not found, because finding it removes this callback;
     * it then retries after RECONNECT_DELAY_TIME_LONG while auto-connect is on.
     */
    private final Runnable mScanEnd = () -> {
        stopScanDevices();
        if (mScanAll) {
            if (mScanListener != null) {
                mScanListener.onComplete(new ArrayList<>(mScanDevices));
            }
        } else if (mAutoConnect) {
            mHandler.postDelayed(mReconnect, RECONNECT_DELAY_TIME_LONG);
        }
    };

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // Results can still arrive after stopScan; they are ignored.
            if (!mScanning) {
                return;
            }
            if (mScanAll) {
                // HashSet.add returns false for an address already seen, so each box is listed
                // once per scan.
                if (!mScanAddresses.add(device.getAddress())) {
                    return;
                }
                MyBlueToothDevice found = new MyBlueToothDevice(result.getRssi(), device.getAddress(), device.getName());
                mScanDevices.add(found);
                if (mScanListener != null) {
                    mScanListener.onScanning(found);
                }
            } else if (device.getAddress().equalsIgnoreCase(mMacAddress)) {
                stopScanDevices();
                connectBLEDevice(mMacAddress);
            }
        }
    };

    public void connectBLEDevice(String mac) {
        connectBLEDevice(mac, true);
    }

    /**
     * autoConnect: find and reconnect the box by itself whenever this link drops.
     */
    public void connectBLEDevice(String mac, boolean autoConnect) {
        // Refuses past a nonzero connect limit: with limit 1000 and now 1001 it returns, and limit
        // 0 never blocks.
        if (mBLEAdapter == null || TextUtils.isEmpty(mac)
                || (mConnectLimitTime > 0 && System.currentTimeMillis() > mConnectLimitTime)) {
            return;
        }
        mAutoConnect = autoConnect;
        // Any scan, pending reconnect and old link are torn down first, so at most one gatt
        // exists.
        stopScanDevices();
        mHandler.removeCallbacks(mReconnect);
        closeBLEGatt();
        // getRemoteDevice only accepts upper-case hex addresses, so the MAC is normalised here.
        mConnBLEDevice = mBLEAdapter.getRemoteDevice(mac.toUpperCase(Locale.US));
        updateState(ACTION_GATT_CONNECTING, 0);
        // Passing false to connectGatt asks for a direct connection; reconnecting is done by this
        // service's own scans.
        mBLEGatt = mConnBLEDevice.connectGatt(this, false, mGattCallback);
    }

    /**
     * reconnect false also ends auto-reconnect, so the link stays down until the next connect.
     */
    public void disconnectBLEDevice(boolean reconnect) {
        if (!reconnect) {
            stopAutoReconnect();
        }
        // onLinkLost closes the link right away rather than waiting for a disconnect callback,
        // which post drops anyway once mBLEGatt is null.
        if (mBLEGatt != null) {
            updateState(ACTION_GATT_DISCONNECTING, 0);
            // Status 0 is reported for a disconnect the app asked for.
            onLinkLost(0);
        }
    }

    public void disconnectDelay() {
        // After CLOSE_DELAY_TIME the link is dropped and auto-reconnect is switched off.
        mHandler.postDelayed(() -> disconnectBLEDevice(false), CLOSE_DELAY_TIME);
    }

    /**
     * Also empties the write queue and clears the writing and watch-pair flags, since they belong
     * to the old link; the state is not updated here.
     */
    public void closeBLEGatt() {
        if (mBLEGatt != null) {
            mBLEGatt.disconnect();
            mBLEGatt.close();
            mBLEGatt = null;
        }
        mWriteQueue.clear();
        mWriting = false;
        mWatchPairMode = false;
    }

    public void startAutoReconnect() {
        mAutoConnect = true;
        // A scan starts only if there is no link or scan already and a MAC is known.
        startScanWithMac();
    }

    public void stopAutoReconnect() {
        mAutoConnect = false;
        mHandler.removeCallbacks(mReconnect);
        stopScanDevices();
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public boolean isBLEAvailable() {
        return mBLEAdapter != null && mBLEAdapter.isEnabled();
    }

    /**
     * The shared path for a requested disconnect and a dropped link: close, announce, then retry
     * after RECONNECT_DELAY_TIME when allowed.
     */
    private void onLinkLost(int status) {
        closeBLEGatt();
        updateState(ACTION_GATT_DISCONNECTED, status);
        if (mAutoConnect && !mProgramming) {
            mHandler.postDelayed(mReconnect, RECONNECT_DELAY_TIME);
        }
    }

    /**
     * Each state change updates the session state, sends a package broadcast with the status,
     * posts an EventBus event and refreshes the notification. The notification text reads the
     * session state just set, so setState must come first.
     */
    private void updateState(String action, int status) {
        SessionManager.getInstance().setState(action);
        broadcast(new Intent(action).putExtra("status", status));
        EventBus.getDefault().post(new MessageEvent(action, "blestatuschange"));
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, buildNotification());
    }

    private void broadcast(Intent intent) {
        // Limits the broadcast to this app's own package.
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    private Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(sLogo)
                .setContentTitle(mBleDeviceName == null ? getString(R.string.app_name) : mBleDeviceName)
                .setContentText(SessionManager.getInstance().getStateDescribe())
                .setOngoing(true);
        if (sIndexClass != null) {
            builder.setContentIntent(PendingIntentUtils.getActivity(this, 0, new Intent(this, sIndexClass), 0));
        }
        return builder.build();
    }

    /**
     * Runs a GATT callback on the main thread, unless its link has been replaced meanwhile.
     */
    private void post(final BluetoothGatt gatt, final Runnable runnable) {
        mHandler.post(() -> {
            // Compared by identity, which also drops callbacks that arrive after closeBLEGatt set
            // mBLEGatt to null.
            if (gatt == mBLEGatt) {
                runnable.run();
            }
        });
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            post(gatt, () -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Stores the connect time and the device before announcing; discovery then
                    // leads to onServicesDiscovered.
                    SPUtils.getInstance().put("ble_connect_time", System.currentTimeMillis());
                    SessionManager.getInstance().setConnectDevice(gatt.getDevice());
                    updateState(ACTION_GATT_CONNECTED, status);
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    onLinkLost(status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            post(gatt, () -> {
                BluetoothGattService shield = gatt.getService(UUID_BLE_SHIELD_SERVICE);
                // Worked out for each link: type 1 needs both the shield and the OAD services,
                // while the shield alone gives 0.
                mBleType = shield != null && gatt.getService(BLEGattInfo.OAD_SERVICE_UUID) != null ? 1 : 0;
                updateState(ACTION_GATT_SERVICES_DISCOVERED, status);
                // Turning on RX notifications writes the descriptor, and that write's callback
                // starts the login.
                if (shield != null) {
                    setCharacteristicNotification(shield.getCharacteristic(UUID_BLE_SHIELD_RX), true);
                } else if (!mUpgradeShow) {
                    // only the OAD image is running: the box waits for a firmware upgrade
                    mUpgradeShow = true;
                    broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED_upgrade));
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Read in the callback before the repost, so the lambda holds a plain value.
            final UUID uuid = descriptor.getCharacteristic().getUuid();
            post(gatt, () -> {
                broadcast(new Intent(ACTION_BLE_ON_DESCRIPTOR_WRITE).putExtra("uuid", uuid.toString()));
                // Only the RX descriptor starts the login: the stored PIN for this device's
                // address is sent without the network fallback.
                if (UUID_BLE_SHIELD_RX.equals(uuid)) {
                    sendDataToDevice(SessionManager.getInstance().getDevicePIN(gatt.getDevice().getAddress()).getBytes(), false);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            post(gatt, () -> {
                // The finished write frees the slot, and the next queued frame goes out.
                mWriting = false;
                writeNext();
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Value and UUID are read in the callback, before the repost.
            final byte[] data = characteristic.getValue();
            final String uuid = characteristic.getUuid().toString();
            post(gatt, () -> onFrame(uuid, data));
        }
    };

    private void onFrame(String uuid, byte[] data) {
        // Every frame from any characteristic is first broadcast raw; only RX frames go further.
        broadcast(new Intent(ACTION_DATA_AVAILABLE).putExtra("EXTRA_BC_RX_MSG_DATA", data).putExtra("uuid", uuid));
        String hex = ParseCarStatusMsgUtils.bytesToHexString(data);
        // A null hex string is treated as nothing to parse.
        if (hex == null || !UUID_BLE_SHIELD_RX.toString().equals(uuid)) {
            return;
        }
        // While a watch is being paired, 7799 frames go only to the listener and are not parsed as
        // status.
        if (mWatchPairMode && mWatchPairListener != null && hex.startsWith("7799")) {
            mWatchPairListener.onWatchPairResponse(data);
            return;
        }
        // A status frame starts with 55aabb and ends with 0d0a; receiving one cancels the network
        // fallback of the last reported command.
        if (hex.startsWith("55aabb") && hex.endsWith("0d0a")) {
            removeSendTimeOut();
            mStatusParser.parseCarStatus(hex);
            // the first hex digit of the status holds the four door bits
            String doors = hex.substring(6, 7);
            // A door event goes out only when that digit changes, for example from 0 to 1. The
            // first frame always sends one, since mDoors starts null.
            if (!doors.equals(mDoors)) {
                EventBus.getDefault().post(new MessageEvent(doors, "car_door_status"));
            }
            mDoors = doors;
            EventBus.getDefault().post(new MessageEvent(hex, "car_state_update"));
            return;
        }
        // Any other frame is handled as text, trimmed of spaces and line ends.
        String text = new String(data).trim();
        // The login is driven by the box's replies: a version reply leads to the token and NETP_OK
        // leads to the queries, while NETP_ERR drops the link and stops reconnecting.
        if (ConstantValues.NET_VERSION_SINGLE.equals(text) || ConstantValues.NET_VERSION_NETWORK.equals(text)) {
            // the PIN was accepted; the network token comes next
            updateState(ACTION_GATT_PASSWORD_OK, 0);
            sendDataToDevice(VersionPass.versionPass(mConnBLEDevice.getAddress()), false);
        } else if (ConstantValues.NETP_OK.equals(text)) {
            updateState(ACTION_GATT_NET_VERSION_OK, 0);
            // Asks for the firmware version first and then the machine state, and they are queued
            // in that order.
            sendDataToDevice(ConstantValues.GET_DEV_VERSION.getBytes(), false);
            sendDataToDevice(HomeUtil.getMachineState, false);
        } else if (ConstantValues.NETP_ERR.equals(text)) {
            disconnectBLEDevice(false);
        } else if (!ParseDataUtils.parseVersionData(text, this) && !ParseDataUtils.parseMacData(text, this)) {
            ParseDataUtils.notifyLowBatteryIfNeeds(text, this);
        }
        // Every text frame, including the login replies, is also posted as ble_msg.
        EventBus.getDefault().post(new MessageEvent(text, "ble_msg"));
    }

    /**
     * Queues data for the box's TX characteristic; false when there is no link. With report, a
     * command that cannot go out goes over the network (BLE2CMD) instead, and so does one that the
     * box leaves unanswered (no status frame, no removeSendTimeOut) for SEND_TIME_OUT.
     */
    public boolean sendDataToDevice(byte[] data, boolean report) {
        // A link only counts once the shield service and its TX characteristic have been
        // discovered.
        boolean sent = getTxCharacteristic() != null;
        if (sent) {
            mWriteQueue.add(data);
            writeNext();
        }
        // With report and no link, the command goes over the network at once. With a link, the
        // timeout starts or restarts, so only the latest reported command is pending.
        if (report && !sent) {
            BLE2CMD.sendCMD(data);
        } else if (report) {
            mPendingCmd = data;
            mHandler.removeCallbacks(mSendTimeOut);
            mHandler.postDelayed(mSendTimeOut, SEND_TIME_OUT);
        }
        return sent;
    }

    /**
     * Reads mPendingCmd when it fires, so it sends the latest reported command.
     */
    private final Runnable mSendTimeOut = () -> BLE2CMD.sendCMD(mPendingCmd);

    public void removeSendTimeOut() {
        mHandler.removeCallbacks(mSendTimeOut);
    }

    private BluetoothGattCharacteristic getTxCharacteristic() {
        BluetoothGattService service = getSupportedGattService();
        return service == null ? null : service.getCharacteristic(UUID_BLE_SHIELD_TX);
    }

    private void writeNext() {
        BluetoothGattCharacteristic tx = getTxCharacteristic();
        // If a write does not start, mWriting stays false and the loop moves to the next frame; a
        // started write ends the loop until onCharacteristicWrite.
        while (tx != null && !mWriting && !mWriteQueue.isEmpty()) {
            tx.setValue(mWriteQueue.poll());
            // A non-null tx means mBLEGatt is set, because tx was taken from it.
            mWriting = mBLEGatt.writeCharacteristic(tx);
        }
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Bypasses mWriteQueue and mWriting, yet its completion still reaches
        // onCharacteristicWrite and releases the queue.
        return mBLEGatt != null && mBLEGatt.writeCharacteristic(characteristic);
    }

    /**
     * Also writes the characteristic's notification descriptor; its write is broadcast as
     * ACTION_BLE_ON_DESCRIPTOR_WRITE.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBLEGatt == null || characteristic == null) {
            return;
        }
        // Enabling notifications locally only routes them to the callback; the descriptor write
        // asks the box to send them.
        mBLEGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BLEGattAttrs.CLIENT_CHARACTERISTIC_CONFIG));
        // Without the descriptor nothing is written, so onDescriptorWrite, and with it the PIN
        // login, never happens.
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mBLEGatt.writeDescriptor(descriptor);
        }
    }

    public BluetoothGattService getSupportedGattService() {
        return mBLEGatt == null ? null : mBLEGatt.getService(UUID_BLE_SHIELD_SERVICE);
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns an empty list, not null, when there is no link.
        return mBLEGatt == null ? new ArrayList<>() : mBLEGatt.getServices();
    }

    public BluetoothGattService getOadService() {
        return mBLEGatt == null ? null : mBLEGatt.getService(BLEGattInfo.OAD_SERVICE_UUID);
    }

    public void setWatchPairResponseListener(WatchPairResponseListener listener) {
        mWatchPairListener = listener;
    }

    /**
     * While on, 77 99 frames from the box go to the WatchPairResponseListener.
     */
    public boolean enterWatchPairMode() {
        // Only turns on for a connected link with TX found; closeBLEGatt switches it off again.
        mWatchPairMode = SessionManager.getInstance().isConnected() && getTxCharacteristic() != null;
        return mWatchPairMode;
    }

    public void exitWatchPairMode() {
        mWatchPairMode = false;
    }

    public boolean sendWatchPairCommand(byte[] command) {
        // Refused without queuing unless watch-pair mode is on.
        return mWatchPairMode && sendDataToDevice(command, false);
    }

    public BluetoothDevice getConnBLEDevice() {
        return mConnBLEDevice;
    }

    public void setConnBLEDevice(BluetoothDevice device) {
        mConnBLEDevice = device;
    }

    public BluetoothGatt getConnBLEGatt() {
        return mBLEGatt;
    }

    public BluetoothAdapter getmBLEAdapter() {
        return mBLEAdapter;
    }

    public void setMacAddress(String mac) {
        // A new MAC drops any connect limit, so setConnectLimitTime has to be called after this.
        mConnectLimitTime = 0;
        mMacAddress = mac;
    }

    /**
     * No connection after this time (an authorisation's end).
     */
    public void setConnectLimitTime(long time) {
        mConnectLimitTime = time;
    }

    /**
     * Reloads the current car; for a time-limited authorisation this also sets the connect limit.
     */
    public void initCarType() {
        // The MAC comes from the session's latest device; a link that is already open is not
        // changed here.
        mConnectLimitTime = 0;
        mMacAddress = SessionManager.getInstance().getLatestDeviceMac();
    }

    /**
     * The car's name heads the service's notification.
     */
    public void setBleDeviceName(String name) {
        // Refreshes the notification right away rather than at the next state change.
        mBleDeviceName = name;
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, buildNotification());
    }

    public long getLastWakeTime() {
        return mLastWakeTime;
    }

    public void setLastWakeTime(long lastWakeTime) {
        mLastWakeTime = lastWakeTime;
    }

    /**
     * 1 (BLE5) when the box serves OAD beside the shield service, 0 (BLE4) otherwise.
     */
    public int getBleType() {
        return mBleType;
    }

    /**
     * While a firmware is written, a dropped link is not reconnected here.
     */
    public void setProgramming(boolean programming) {
        mProgramming = programming;
    }

    /**
     * False lets the next OAD-only link announce ACTION_GATT_SERVICES_DISCOVERED_upgrade again.
     */
    public void setUpgradeShow(boolean upgradeShow) {
        mUpgradeShow = upgradeShow;
    }
}
