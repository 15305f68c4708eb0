/*
 * Runs an over-the-air firmware update of the connected BLE device: after the user confirms, it
 * checks the download URL, saves the image in the app's external files folder, then sends it to
 * the device in 16-byte blocks through BLEService. BLEService.getBleType() picks one of two paths.
 * For type 0 it commands the device to switch image, reconnects, waits for a four-service OAD
 * layout and paces block writes with a 20 ms main-looper timer. For type 1 it enables
 * notifications on three OAD characteristics in turn and sends each block only after the device
 * notifies on the block characteristic. myHandler drives the download steps, handler ticks the
 * block loop, mGattUpdateReceiver turns BLEService broadcasts into the next step, and
 * stopProgramming ends a programming run.
 */
package com.ixvavia.base.ble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixvavia.base.R;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.Conversion;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.WakeLockUtil;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.EncryptUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ScreenUtils;
import com.ixvavia.library.utils.ToastHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class UpgradeBleDevice {
    public static final String TAG = "UpgradeBleDevice";

    /**
     * Characteristics of the type-1 OAD service: C1 receives the image header, C2 the
     * index-plus-data blocks, and C4 reports the final status; the receiver compares the uuid
     * extra of each broadcast against these strings.
     */
    public static final String UUID_C1 = "f000ffc1-0451-4000-b000-000000000000";
    public static final String UUID_C2 = "f000ffc2-0451-4000-b000-000000000000";
    public static final String UUID_C4 = "f000ffc4-0451-4000-b000-000000000000";

    /**
     * Values of msg.what for myHandler; its switch handles UPGRADE_PROGRESS_FLAG,
     * DOWNLOAD_START_FLAG, UPGRADE_START_FLAG and UNKONW_ERROR_CODE, and the other codes have no
     * case there.
     */
    public static final int UPGRADE_PROGRESS_FLAG = 0x01;
    public static final int UPGRADE_FININISH_FLAG = 0x02;
    public static final int UPGRADE_START_FLAG = 0x03;
    public static final int UPGRADE_ERROR_PROCESS = 0x04;
    public static final int UPGRADE_FINISH_END = 0x05;
    public static final int UNKONW_ERROR_CODE = 0x06;
    public static final int DOWNLOAD_START_FLAG = 0x07;
    public static final int UPGRADE_START = 0x08;

    /**
     * The image is read into mFileBuffer by a single read capped at this size, so bytes past 256
     * KiB are never sent.
     */
    private static final int FILE_BUFFER_SIZE = 256 * 1024;

    /**
     * One 16-byte OAD block holds 16 / 4 = 4 flash words, which is why ProgInfo.reset divides a
     * word count by this value to get the block count.
     */
    private static final int HAL_FLASH_WORD_SIZE = 4;
    private static final int OAD_BLOCK_SIZE = 16;
    private static final int OAD_BUFFER_SIZE = 2 + OAD_BLOCK_SIZE;// 2-byte block index + block data
    private static final int OAD_IMG_HDR_SIZE = 8;
    /**
     * Milliseconds between type-0 block writes; onBlockTimer adds it to elapsedMs on every call,
     * and both time estimates use it.
     */
    private static final int PKT_INTERVAL = 20;


    /// 升级弹出窗
    private ProgressDialog upgradeDialog = null;
    private BLEService mBLEService = null;
    /// 硬件设备的mac地址标识
    private String deviceMac = null;
    /// 是否正在下载
    private boolean mProgramming = false;
    /**
     * Read by stopProgramming to pick the result toast and reset to 0 at its end, so any failure
     * must set it before stopProgramming runs.
     */
    private int mode = 0; // 0 升级成功  1 升级失败

    private ImgHdr mFileImgHdr = new ImgHdr();
    private ImgHdr mTargImgHdr = new ImgHdr();
    private ProgInfo mProgInfo = new ProgInfo();
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Shared by both loaders and the block writer; mProgInfo.offset indexes into it.
     */
    private final byte mFileBuffer[] = new byte[FILE_BUFFER_SIZE]; // used to store binary file in memory

    /**
     * Reused for every block write: bytes 0-1 hold the block index low byte first, bytes 2-17 the
     * 16 data bytes.
     */
    private final byte mOadBuffer[] = new byte[OAD_BUFFER_SIZE];

    private int mEstDuration = 0;
    /**
     * Replaced by the constructor argument; requestGet probes this URL and downLoadBin downloads
     * from it.
     */
    private String downloadUrl = "http://www.firmware.example/download/QCarKey.bin";

    private Img5Hdr mFileImg5Hdr = null;

    private Activity mContext;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object, which must therefore be a looper thread such as the UI thread. Each
     * case first drops every queued message and posted runnable on this handler, so the newest
     * step replaces older pending ones.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPGRADE_PROGRESS_FLAG:
                    removeCallbacksAndMessages(null);
                    if (upgradeDialog != null) {
                        // arg1 is the download percentage computed in onProgress.
                        upgradeDialog.setProgress(msg.arg1);
                    }
                    break;
                case DOWNLOAD_START_FLAG:

                    removeCallbacksAndMessages(null);
                    // upgradeDialog is null after an earlier run's stopProgramming, so the dialog
                    // is rebuilt here with the same settings as initDialog.
                    if (upgradeDialog == null) {
                        upgradeDialog = new ProgressDialog(mContext);
                        upgradeDialog.setTitle("下载中...");
                        upgradeDialog.setMax(100);
                        upgradeDialog.setProgress(0);//设置进度条的初始进度为 0
                        upgradeDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条的形式为水平进度条
                        upgradeDialog.setCancelable(false);//设置此进度对话框是否可以按退回键取消
                        upgradeDialog.setCanceledOnTouchOutside(false);
                    }
                    upgradeDialog.show();
                    // Centres the shown dialog and sets its width to 80% of the screen, e.g. a
                    // 1080 px screen gives (int) (1080 * 0.8) = 864 px.
                    WindowManager.LayoutParams params = upgradeDialog.getWindow().getAttributes();
                    params.gravity = Gravity.CENTER;
                    int screenWidth = ScreenUtils.getScreenWidth();
                    params.width = (int) (screenWidth * 0.8);
                    upgradeDialog.getWindow().setAttributes(params);

                    downLoadBin();//开始下载
                    break;
                case UPGRADE_START_FLAG:
                    removeCallbacksAndMessages(null);
                    if (upgradeDialog != null) {
                        upgradeDialog.setTitle("升级中...");
                        upgradeDialog.setProgress(0);
                        upgradeDialog.setMax(100);
                    }
                    // Marks the upgrade as started in preferences; startProgramming and
                    // startBle5Programming set it back to false once the transfer begins.
                    SPUtils.put(mContext, mContext.getResources().getString(R.string.isstartprogrming), true);
                    startPrepareUpgrade();
                    break;
                case UNKONW_ERROR_CODE:
                    removeCallbacksAndMessages(null);
                    ToastHelper.showToast(R.string.check_error);
                    break;
            }
        }
    };

    /**
     * Registers mGattUpdateReceiver at once; stopProgramming or a failed download unregisters it
     * and nothing registers it again, so one instance serves one upgrade attempt.
     */
    public UpgradeBleDevice(Activity context, String downloadUrl) {
        mContext = context;
        this.downloadUrl = downloadUrl;
        mBLEService = BLEService.getBLEService();

        BroadcastReceiverUtils.registerNotExported(mContext, mGattUpdateReceiver, initGattUpdateIntentFilter());
        initDialog();
    }

    /**
     * Type-0 start. If the normal service has no TX characteristic and the device already shows
     * four services, the OAD transfer begins directly. Otherwise it writes the command "goimagea"
     * to TX and, only if that write is accepted, saves the latest device MAC, disconnects, scans,
     * and after 2 s reconnects; service discovery on the new link then reaches check() through the
     * receiver.
     */
    @SuppressLint("MissingPermission")
    private void ble4StartOADUpdata() {
        BluetoothGattCharacteristic mBGCharacter = getBTGattCharacteristic();
        if (mBGCharacter == null && mBLEService != null) {
            if (mBLEService.getSupportedGattServices().size() == 4) {
                checkOad();
                startOADUpdata();
            }
            return;
        }
        if (mBLEService != null) {
            mBGCharacter.setValue("goimagea");
            boolean issuccess = mBLEService.writeCharacteristic(mBGCharacter);
            if (issuccess) {
                bleAdapter = mBLEService.getmBLEAdapter();
                deviceMac = SessionManager.getInstance().getLatestDeviceMac();   //保存蓝牙的mac地址信息
                // Blocks the current thread for one second between the accepted write and the
                // disconnect; through UPGRADE_START_FLAG that is myHandler's looper thread.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //断开连接
                mBLEService.disconnectBLEDevice(false);
                // Flags BLEService as programming across the disconnect and reconnect;
                // stopProgramming clears it.
                mBLEService.setProgramming(true);
                if (bleAdapter != null) {
                    bleAdapter.startDiscovery();
                }
                // Posted on the current thread's looper: after 2 s discovery is cancelled and the
                // old GATT closed before connecting again to deviceMac.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        bleAdapter.cancelDiscovery();
                        mBLEService.closeBLEGatt();
                        mBLEService.connectBLEDevice(deviceMac);
                    }
                }, 2000);// 2秒后执行Runnable中的内容
            }

        }
    }


    private List<BluetoothGattService> mServiceList = null;


    /**
     * True only when the OAD service has exactly 2 characteristics and the connection-control
     * service at least 3, since startOADUpdata then takes characteristics by position.
     */
    private boolean mServiceOk = false;

    private BluetoothGattService mOadService;
    private BluetoothGattService mConnControlService;

    /**
     * Identify takes the image header, block takes index-plus-data packets, and status (type 1
     * only) reports the result.
     */
    private BluetoothGattCharacteristic mCharIdentify = null;
    private BluetoothGattCharacteristic mCharBlock = null;
    private BluetoothGattCharacteristic mCharStatus;
    private BluetoothGattCharacteristic mCharConnReq = null;

    private BluetoothAdapter bleAdapter;

    /**
     * Set when the download succeeds and cleared by stopProgramming; while set, type-0 disconnects
     * trigger a reconnect after 5 s and service discovery triggers check().
     */
    private boolean isOAD = false;

    /**
     * Type-1 start: asks for high connection priority, looks up the three OAD characteristics by
     * UUID and enables notifications on C1 only. C2 and C4 notifications are enabled later in
     * mGattUpdateReceiver, one per descriptor-write broadcast, and the C4 broadcast loads the file
     * and begins programming. Nothing happens when BLEService reports no OAD service.
     */
    private void ble5StartOADUpdata() {
        if (mBLEService != null) {
            mOadService = mBLEService.getOadService();
            BluetoothGatt bluetoothGatt = mBLEService.getConnBLEGatt();
            if (bluetoothGatt != null) {
                bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            }
            if (mOadService != null) {
                mCharIdentify = mOadService.getCharacteristic(UUID.fromString(UUID_C1));
                mCharBlock = mOadService.getCharacteristic(UUID.fromString(UUID_C2));
                mCharStatus = mOadService.getCharacteristic(UUID.fromString(UUID_C4));
                // mCharStatus and mCharBlock are used without checks, so all three characteristics
                // must exist whenever the service does.
                mCharStatus.setWriteType(16);
                mCharBlock.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);//BLE5 尝试使用无反馈写
                mBLEService.setCharacteristicNotification(mCharIdentify, true);
            }
        }
    }

    /**
     * Block timer on the main looper, where message 0x01 is one tick. Type 0 schedules each next
     * tick from onBlockTimer every PKT_INTERVAL ms; type 1 gets one tick per C2 notification.
     * Stats are redrawn only on every 20th tick, e.g. ticks 20, 40 and 60.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0x01) {
                // Block Timer Tick
                mProgInfo.tickCount++;
                if (mProgramming == true) {

                    // Are we in the middle of something
                    onBlockTimer();

                    // This is causing the repaints on the progress bar, slow it down to every 20th time
                    if ((mProgInfo.tickCount % 20) == 0) {
                        mContext.runOnUiThread(() -> displayStats());
                    }
                }
            }
        }
    };

    /**
     * Reached 100 ms after a type-0 service discovery during an upgrade; after a further 200 ms it
     * arms startTest only if checkOad finds the OAD layout, and auto reconnect is started in both
     * branches.
     */
    private void check() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (checkOad()) {
            startTest();
            mBLEService.startAutoReconnect();
        } else {
            mBLEService.startAutoReconnect();
        }
    }

    // Broadcast receiver to receive the updates from the responder
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        // Holds two handlers in one method: when BLEService is missing or not type 1, only
        // disconnect and service-discovery broadcasts matter and the method returns early;
        // otherwise it runs the type-1 notification chain and block handshake.
        @SuppressLint({"MissingPermission", "StaticFieldLeak"})
        @Override
        public void onReceive(Context context, Intent intent) {
            BLEService pBLEService = BLEService.getBLEService();

            // BLE type 1 is BLE5, 0 is BLE4
            if (pBLEService == null || pBLEService.getBleType() != 1) {
                final String action = intent.getAction();
                if ("ACTION_BC_GATT_DISCONNECTED".equals(action)) {
                    if (isOAD) {// 正在进行蓝牙升级过程中等待重连
                        // While isOAD is set, each drop is followed by a reconnect to deviceMac 5
                        // s later.
                        new Handler().postDelayed(() -> mBLEService.connectBLEDevice(deviceMac), 5000);
                    }
                } else if ("ACTION_BC_GATT_CONNECTED".equals(action)) {
                } else if ("ACTION_BC_GATT_SERVICES_DISCOVERED".equals(action)) {
                    if (pBLEService.getBleType() == 0) {
                        if (isOAD) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    check();
                                }
                            }, 100);
                        }
                    }
                }
                return;
            }

            final String action = intent.getAction();
            // Descriptor-write broadcasts form a chain: the C1 confirmation enables C2
            // notifications, the C2 one enables C4, and the C4 one loads the image and sends the
            // header, so each step starts only after the previous write is reported.
            if ("ACTION_BLE_ON_DESCRIPTOR_WRITE".equals(action)) {
                String uuid = intent.getStringExtra("uuid");
                if (UUID_C1.equals(uuid)) {
                    // A missing next characteristic sets mode 1 and ends the run only if
                    // programming had already begun; otherwise the chain simply stops.
                    if (mCharBlock == null) {
                        // Cancel the writes
                        if (mProgramming) {
                            mode = 1; //异常
                            stopProgramming();
                        }
                        return;
                    }
                    mBLEService.setCharacteristicNotification(mCharBlock, true);
                } else if (UUID_C2.equals(uuid)) {
                    if (mCharStatus == null) {
                        // Cancel the writes
                        if (mProgramming) {
                            mode = 1; //异常
                            stopProgramming();
                        }
                        return;
                    }
                    mBLEService.setCharacteristicNotification(mCharStatus, true);
                } else if (UUID_C4.equals(uuid)) {
                    boolean load = loadBle5File();
                    if (load) {
                        startBle5Programming();  // 真正开始加载程序处
                    } else {
                        if (upgradeDialog != null && upgradeDialog.isShowing()) {
                            upgradeDialog.dismiss();
                        }
                        Toast.makeText(mContext, "加载文件失败", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if ("ACTION_BC_DATA_AVAILABLE".equals(action)) {
                String uuid = intent.getStringExtra("uuid");
                if (mProgramming && UUID_C2.equals(uuid)) {
                    // Notify from the device after a block write: 00 00 repeats the current block,
                    // anything else moves on to the next block
                    handler.removeMessages(0x01);
                    byte[] rx = intent.getByteArrayExtra("EXTRA_BC_RX_MSG_DATA");
                    EncryptUtils.bytes2HexString(rx);
                    if (rx != null && rx.length == 2 && rx[0] == 0x00 && rx[1] == 0x00) {
                        handler.sendEmptyMessage(0x01);
                    } else {
                        mProgInfo.blockIndex++;
                        mProgInfo.offset += OAD_BLOCK_SIZE;
                        // Update the progress bar dialog on the screen
                        if (upgradeDialog != null && upgradeDialog.isShowing()) {
                            // Progress is blockIndex * 100 / blockCount, e.g. block 1024 of 4096
                            // shows 25.
                            upgradeDialog.setProgress((mProgInfo.blockIndex * 100) / mProgInfo.blockCount);
                        }
                        // Do the next block
                        handler.sendEmptyMessage(0x01);
                    }
                } else if (mProgramming && UUID_C4.equals(uuid)) {
                    // A status notification ends the run: a reply whose hex string is exactly "00"
                    // is success, anything else failure.
                    handler.removeMessages(0x01);
                    byte[] rx = intent.getByteArrayExtra("EXTRA_BC_RX_MSG_DATA");
                    String hexString = EncryptUtils.bytes2HexString(rx);
                    if ("00".equals(hexString)) {
                        mode = 0; //成功
                    } else {
                        mode = 1; //异常
                    }
                    stopProgramming();
                } else {

                    // Any other notification during programming is read as text, and one starting
                    // with 'v' is taken as a version reply. The stored last_ble_device_version
                    // loses its last character, the received text its first and last, and both are
                    // compared as floats, with a received value at least the stored one counting
                    // as success. The received text replaces the stored value before the
                    // comparison, and if a parse throws, mode keeps its current value.
                    byte[] bytes = intent.getByteArrayExtra("EXTRA_BC_RX_MSG_DATA");
                    String s = new String(bytes);
                    if (mProgramming) {
                        if (s.startsWith("v")) {
                            String localVersion = SPUtils.getInstance().getString("last_ble_device_version", "");
                            localVersion = localVersion.substring(0, localVersion.length() - 1);
                            String temp = s.substring(1, s.length() - 1);
                            SPUtils.getInstance().put("last_ble_device_version", s);

                            try {
                                float ser = Float.parseFloat(temp);
                                float local = Float.parseFloat(localVersion);
                                if (ser >= local) {
                                    mode = 0; //成功
                                } else {
                                    mode = 1; //异常
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            stopProgramming();
                        }
                    }

                }
            }
        }
    };

    /**
     * Title shows elapsed over estimated whole seconds, e.g. elapsedMs 41000 and mEstDuration 81
     * give "41/81"; elapsedMs advances only in onBlockTimer.
     */
    private void displayStats() {
        int _Sec = mProgInfo.elapsedMs / 1000;
        int _Rate = 0;
        if (_Sec > 0) {
            _Rate = mProgInfo.offset / _Sec;
        }

        // Put up the values into the progress dialog
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.setTitle("升级剩余时间" + _Sec + "/" + mEstDuration + " 秒");
        }
    }

    /**
     * Prepares the target file with createFile, then downloads on a new thread and relays progress
     * to myHandler so the dialog updates on its looper. Success sets isOAD and posts
     * UPGRADE_START_FLAG; failure closes the dialog, clears myHandler and unregisters the
     * receiver, which ends this instance's attempt.
     */
    private void downLoadBin() {

        if (createFile()) {
            new Thread(() -> HttpRequestProxy.getInstance().download(downloadUrl, getDir() + "/" + getFileName(), TAG, new AHttpCallBack() {
                @Override
                public void onFail(int nCode, String strMessage, String extrakey) {
                    if (null != upgradeDialog) {
                        if (upgradeDialog.isShowing()) {
                            upgradeDialog.dismiss();
                        }
                    }
                    ToastHelper.showToast("下载失败，请重新升级");
                    myHandler.removeCallbacksAndMessages(null);
                    mContext.unregisterReceiver(mGattUpdateReceiver);

                }

                @Override
                public void onProgress(long curByte, long totalByte, boolean done) {
                    SPUtils.put(mContext, mContext.getResources().getString(R.string.isstartprogrming), true);
                    Message message = Message.obtain();
                    message.what = UPGRADE_PROGRESS_FLAG;
                    // Percentage is computed in long before the cast, e.g. 32768 of 65536 bytes
                    // gives 50.
                    message.arg1 = (int) (curByte * 100 / totalByte);
                    myHandler.sendMessage(message);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String path, String extrakey) {
                    isOAD = true;
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler.sendEmptyMessage(UPGRADE_START_FLAG);
                }
            })).start();
        } else {
            if (null != upgradeDialog) {
                upgradeDialog.dismiss();
            }
            Toast.makeText(mContext, "文件创建失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the C4 descriptor-write broadcast. It writes the 16-byte Img5Hdr to C1 and resets
     * the counters but sends no tick: the first block goes out only when the device notifies on
     * C2, and each later notification drives the next tick. loadBle5File must have set
     * mFileImg5Hdr first.
     */
    private void startBle5Programming() {
        if (mCharIdentify == null) {
            if (mProgramming) {
                mode = 1; //异常
                stopProgramming();
            }
            return;
        }
        mProgramming = true;

        SPUtils.put(mContext, mContext.getResources().getString(R.string.isstartprogrming), false);

        // Send the image identify command
        mCharIdentify.setValue(mFileImg5Hdr.toBytes());
        mBLEService.writeCharacteristic(mCharIdentify);

        // Reinit the info/stats
        mProgInfo.reset();

        mBLEService.setProgramming(true);

        // Disable sleep
        WakeLockUtil.acquireWakeLockSCREENON(mContext);
    }

    /**
     * Builds the type-1 header from the number of bytes read rather than from header bytes in the
     * file; returns false only when opening or reading throws IOException.
     */
    private boolean loadBle5File() {
        int _nBytesRead = 0;

        try {

            File file = new File(getDir() + "/" + getFileName());
            InputStream inStream = new FileInputStream(file);
            _nBytesRead = inStream.read(mFileBuffer, 0, mFileBuffer.length);
            inStream.close();

        } catch (IOException ex) {

            return false;
        }
        EncryptUtils.bytes2HexString(mFileBuffer);

        // Copy the bytes out of the file into the byte array for later use
        mFileImg5Hdr = new Img5Hdr(mFileBuffer, _nBytesRead);

        // Calc the estimated programming time (in seconds)
        mEstDuration = mFileImg5Hdr.wordLength * HAL_FLASH_WORD_SIZE * PKT_INTERVAL / OAD_BLOCK_SIZE / 1000;

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayStats();
            }
        });
        // We have loaded the file
        return true;
    }


    /**
     * Builds the dialog once without showing it; DOWNLOAD_START_FLAG shows it.
     */
    private void initDialog() {
        if (null == upgradeDialog) {
            upgradeDialog = new ProgressDialog(mContext);
            upgradeDialog.setTitle("下载中...");
            upgradeDialog.setMax(100);
            upgradeDialog.setProgress(0);//设置进度条的初始进度为 0
            upgradeDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条的形式为水平进度条
            upgradeDialog.setCancelable(false);//设置此进度对话框是否可以按退回键取消
            upgradeDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Returns the TX characteristic of the normal service, or null when BLEService reports no such
     * service; the type-0 start treats null as the sign to skip the switch command.
     */
    private BluetoothGattCharacteristic getBTGattCharacteristic() {
        //获取写Gatt
        BluetoothGattService supportedGattService = mBLEService.getSupportedGattService();
        BluetoothGattCharacteristic mBGCharacteristic = null;
        if (supportedGattService != null) {
            mBGCharacteristic = supportedGattService
                    .getCharacteristic(BLEProfile.UUID_BLE_SHIELD_TX);
        }
        return mBGCharacteristic;
    }

    /**
     * Under the app's external files folder: since Android 10 an app may not make its own folder
     * at the storage root.
     */
    private String getDir() {
        // createFile, downLoadBin and both loaders join this folder with getFileName, so they all
        // address the same file.
        return mContext.getExternalFilesDir(null) + "/QCarkey";
    }

    public static String getFileName() {
        return "HeiMao.bin";
    }


    /**
     * Scans the services, keeping any OAD or connection-control service found before and stopping
     * once both are set. Returns true only when exactly four services are present and both were
     * found; a null or empty list gives false.
     */
    public boolean checkOad() {
        //获取Service
        mServiceList = mBLEService.getSupportedGattServices();
        if (mServiceList != null && mServiceList.size() > 0) {
            for (int ii = 0; ii < mServiceList.size() && (mOadService == null || mConnControlService == null); ii++) {
                final BluetoothGattService srv = mServiceList.get(ii);
                if (srv.getUuid().equals(BLEGattInfo.OAD_SERVICE_UUID)) {
                    mOadService = srv;
                }

                if (srv.getUuid().equals(BLEGattInfo.CC_SERVICE_UUID)) {
                    mConnControlService = srv;
                }
            }
        }
        if (mServiceList == null || mServiceList.size() != 4
                || mOadService == null || mConnControlService == null) {
            return false;
        }
        return true;
    }

    /**
     * Makes the folder one level below the app's external files folder and removes an earlier
     * image; returns false if the folder cannot be made or the old file cannot be deleted, so the
     * download starts without a stale file in place.
     */
    public boolean createFile() {
        boolean isCanWriteAndRead;
        isCanWriteAndRead = false;
        String path = getDir();
        File dir = new File(path);
        if (!dir.exists()) {
            isCanWriteAndRead = dir.mkdir();
        } else {
            isCanWriteAndRead = true;
        }
        if (isCanWriteAndRead) {
            File bin = new File(path + "/" + getFileName());
            if (bin.exists()) {
                return bin.delete();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Probes the URL on a background thread: a 200 response whose body is not the text "Not Found
     * Error 404" posts DOWNLOAD_START_FLAG, while any other code, that body, or an exception posts
     * UNKONW_ERROR_CODE. The body is read only for this check and downLoadBin fetches the file
     * again; if reading fails, streamToString gives null, which does not match the marker, so the
     * download still starts.
     */
    public void requestGet() {
        new Thread() {
            public void run() {
                super.run();
                try {

                    URL url = null;
                    url = new URL(downloadUrl);
                    HttpURLConnection conn;
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setUseCaches(true);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.addRequestProperty("Connection", "Keep-Alive");
                    conn.connect();

                    if (conn.getResponseCode() == 200) {//返回码=200时请求成功
                        String info = streamToString(conn.getInputStream());

                        if ("Not Found Error 404".equals(info)) {
                            myHandler.sendEmptyMessage(UNKONW_ERROR_CODE);
                        } else {
                            myHandler.sendEmptyMessage(DOWNLOAD_START_FLAG);
                        }
                    } else {
                        myHandler.sendEmptyMessage(UNKONW_ERROR_CODE);
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    String toString = e.toString();
                    myHandler.sendEmptyMessage(UNKONW_ERROR_CODE);
                }
            }
        }.start();

    }

    /**
     * BLEService must broadcast with exactly these custom action strings for mGattUpdateReceiver
     * to see them.
     */
    private static IntentFilter initGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_BC_GATT_CONNECTED");
        intentFilter.addAction("ACTION_BC_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_BC_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("ACTION_BC_DATA_AVAILABLE");
        intentFilter.addAction("ACTION_BC_GATT_RSSI");
        intentFilter.addAction("ACTION_BLE_ON_DESCRIPTOR_WRITE");
        return intentFilter;
    }

    /**
     * Entry point: only the positive button (result 1) with a network connection starts
     * requestGet; with no network nothing happens and no message is shown.
     */
    public void showVerifyDialog() {
        DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(mContext);
        dialogHelpUtils.showTipDialog("蓝牙升级", "升级过程中无法蓝牙控车，请谨慎操作！", "取消", "开始升级", true, result -> {
            if (result == 1) {
                if (CommonUtils.isNetWorkAvailable(mContext)) {
                    requestGet();
                }
            }
        });
    }


    /**
     * Type-0 transfer start, called once the OAD layout is seen. Without both services it only
     * toasts and reconnects. When mServiceOk holds, OAD characteristic 0 becomes identify, 1
     * block, and connection-control characteristic 1 the conn request; otherwise these fields keep
     * earlier values. It then loads the file and starts programming.
     */
    public void startOADUpdata() {

        if (mOadService == null || mConnControlService == null) {
            Toast.makeText(mContext, "请尝试重新下载更新", Toast.LENGTH_SHORT).show();
            mBLEService.connectBLEDevice(deviceMac);
            return;
        }

        mCharListOad = mOadService.getCharacteristics();
        mCharListCc = mConnControlService.getCharacteristics();
        mServiceOk = mCharListOad.size() == 2 && mCharListCc.size() >= 3;
        if (mServiceOk) {
            mCharIdentify = mCharListOad.get(0);
            mCharBlock = mCharListOad.get(1);
            mBLEService.setCharacteristicNotification(mCharBlock, true);
            mCharConnReq = mCharListCc.get(1);
        }
        boolean load = loadFile();
        if (load) {
            startProgramming();  // 真正开始加载程序处
        } else {
            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            Toast.makeText(mContext, "加载文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    private List<BluetoothGattCharacteristic> mCharListCc;
    private List<BluetoothGattCharacteristic> mCharListOad;

    /**
     * Takes the header from bytes 4-11: version low byte first in 4-5, length in flash words in
     * 6-7, uid in 8-11. An odd version marks image 'B', e.g. bytes 03 00 give version 3 and 'B',
     * an even one 'A'. Returns false only on IOException; a length of 16384 words gives an
     * estimate of 81 s.
     */
    private boolean loadFile() {
        int _nBytesRead = 0;
        try {
            File file = new File(getDir() + "/" + getFileName());
            InputStream inStream = new FileInputStream(file);
            _nBytesRead = inStream.read(mFileBuffer, 0, mFileBuffer.length);
            inStream.close();
        } catch (IOException ex) {
            return false;
        }

        // Copy the bytes out of the file into the byte array for later use

        mFileImgHdr.version = Conversion.buildUint16(mFileBuffer[5], mFileBuffer[4]);
        mFileImgHdr.length = Conversion.buildUint16(mFileBuffer[7], mFileBuffer[6]);

        // Determine image type
        if ((mFileImgHdr.version & 0x01) == 0x01) {
            mFileImgHdr.imageType = 'B';
        } else {
            mFileImgHdr.imageType = 'A';
        }
        System.arraycopy(mFileBuffer, 8, mFileImgHdr.uid, 0, 4);

        // Calc the estimated programming time (in seconds)
        mEstDuration = mFileImgHdr.length * HAL_FLASH_WORD_SIZE * PKT_INTERVAL / OAD_BLOCK_SIZE / 1000;

        mContext.runOnUiThread(new Runnable() {
            public void run() {
                displayStats();
            }
        });
        // We have loaded the file
        return true;

    }

    /**
     * The 12-byte identify message holds version and length low byte first, uid in bytes 4-7, and
     * zero in bytes 8-11. After the reset gives blockCount = length / 4, the first tick is sent at
     * once, and from then on onBlockTimer writes a block and schedules the next tick every
     * PKT_INTERVAL ms.
     */
    private void startProgramming() {
        mProgramming = true;
        SPUtils.put(mContext, mContext.getResources().getString(R.string.isstartprogrming), false);
        // Send the image identify command
        byte[] msg = new byte[12];
        msg[0] = Conversion.loUint16(mFileImgHdr.version);
        msg[1] = Conversion.hiUint16(mFileImgHdr.version);
        msg[2] = Conversion.loUint16(mFileImgHdr.length);
        msg[3] = Conversion.hiUint16(mFileImgHdr.length);
        System.arraycopy(mFileImgHdr.uid, 0, msg, 4, 4);
        mCharIdentify.setValue(msg);
        mCharIdentify.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mBLEService.writeCharacteristic(mCharIdentify);

        // Reinit the info/stats
        mProgInfo.reset();

        mBLEService.setProgramming(true);

        // Get the timer going to poll the blocks and update the stats
        handler.sendEmptyMessage(0x01);

        // Disable sleep
        WakeLockUtil.acquireWakeLockSCREENON(mContext);

    }

    /**
     * Type 1 takes the notification-driven path and any other value the switch-and-reconnect path;
     * BLEService.getBLEService() must not be null here.
     */
    private void startPrepareUpgrade() {
        // BLE type 1 is BLE5
        if (BLEService.getBLEService().getBleType() == 1) {
            ble5StartOADUpdata();
        } else {
            ble4StartOADUpdata();
        }
    }

    /**
     * Ends a run: stops ticks, closes the dialog, unregisters the receiver, shows the result for
     * mode, disconnects and starts auto reconnect 30 s later, matching the restart time in the
     * success toast. It may run at most once per registration, since Context.unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    private void stopProgramming() {
        isOAD = false;
        handler.removeMessages(0x01);
        mTimerTask = null;
        // Set the flag to say we are done
        mProgramming = false;
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.setTitle("更新完成");
            upgradeDialog.dismiss();
            SPUtils.put(mContext, mContext.getResources().getString(R.string.isstartprogrming), false);
        }
        mContext.unregisterReceiver(mGattUpdateReceiver);

        if (mode == 1) {
            ToastHelper.showToast("升级失败，请重试");
            BLEService.getBLEService().setUpgradeShow(false);
        } else {
            // Success also clears the oadupdate preference; failure instead calls
            // BLEService.setUpgradeShow(false).
            SPUtils.put(mContext, "oadupdate", false);
            ToastHelper.showToast("升级成功，蓝牙固件重启中(约30秒左右)，请勿退出...");
        }
        if (mBLEService != null) {
            mBLEService.setProgramming(false);
            mBLEService.disconnectBLEDevice(false);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBLEService.startAutoReconnect();
                }
            }, 30 * 1000);

        }

        // 升级过程处理没了
        upgradeDialog = null;
        // mode returns to 0 for a later run, and with the dialog reference dropped
        // DOWNLOAD_START_FLAG builds a new one.
        mode = 0;

        // 释放掉电源
        WakeLockUtil.releaseWakeLock(mContext);
    }

    /**
     * Sends the block at mProgInfo.offset prefixed by blockIndex low byte first, e.g. blockIndex
     * 258 gives bytes 02 01 and offset 258 * 16 = 4128. A rejected write sets mode 1 and ends the
     * run. Type 0 advances at once and schedules the next tick; type 1 waits for the C2
     * notification, which advances or repeats. When blockIndex reaches blockCount the run ends
     * with the current mode.
     */
    private void onBlockTimer() {
        if (mProgInfo.blockIndex < mProgInfo.blockCount) {
            mProgramming = true;

            mOadBuffer[0] = Conversion.loUint16(mProgInfo.blockIndex);
            mOadBuffer[1] = Conversion.hiUint16(mProgInfo.blockIndex);
            System.arraycopy(mFileBuffer, mProgInfo.offset, mOadBuffer, 2, OAD_BLOCK_SIZE);
            mCharBlock.setValue(mOadBuffer);
            boolean writeCharacteristic = mBLEService.writeCharacteristic(mCharBlock);
            if (writeCharacteristic == false) {
                mProgramming = false;
                mode = 1;// 异常
            } else if (mBLEService.getBleType() != 1) {
                mProgInfo.blockIndex++;
                mProgInfo.offset += OAD_BLOCK_SIZE;
                handler.sendEmptyMessageDelayed(0x01, PKT_INTERVAL);
            }
        } else {
            mProgramming = false;
        }
        // Adds PKT_INTERVAL per call whatever the real delay, so type-1 elapsed times are nominal.
        mProgInfo.elapsedMs += PKT_INTERVAL;
        // Are we done yet?
        if (mProgramming == false) {
            // displayStats and stopProgramming touch the dialog and toasts, so they run on the UI
            // thread.
            mContext.runOnUiThread(() -> {
                displayStats();
                stopProgramming();
            });
        }
    }


    /**
     * Cleared once the OAD layout is seen and never set back, so startTest's polling ends after
     * one start and later calls exit at once.
     */
    private boolean flag_imageA_service = true;


    // After 3 seconds, polls every 500 ms until the OAD image exposes its 4 services,
    // then starts the update once.
    public void startTest() {
        myHandler.postDelayed(new Runnable() {
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (flag_imageA_service) {
                            if (mBLEService != null) {
                                List<BluetoothGattService> mBGservices = mBLEService.getSupportedGattServices();
                                if (mBGservices != null && mBGservices.size() == 4 && flag_imageA_service) {
                                    flag_imageA_service = false;
                                    checkOad();
                                    // startOADUpdata shows toasts and loads the file, so it is
                                    // moved to the UI thread.
                                    mContext.runOnUiThread(() -> startOADUpdata());
                                }
                            }
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }
        }, 3000);
    }


    /**
     * Reads byte by byte into memory, closes both streams and decodes with the platform default
     * charset; any exception gives null.
     */
    public String streamToString(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int i;
            while ((i = is.read()) != -1) {
                bo.write(i);
            }
            bo.close();
            is.close();
            byte[] result = bo.toByteArray();
            return new String(result);
        } catch (Exception e) {
            String toString = e.toString();
        }
        return null;
    }
    /**
     * Type-0 image header as parsed by loadFile; version and length are 16-bit values held in int.
     */
    private class ImgHdr {
        int version;                  // Version cannot be 0xFFFF.
        int length;                   // Image length in flash words
        Character imageType;         // Image A or B
        byte uid[] = new byte[4];        // User-defined Image Identification bytes
    }

    /**
     * Type-1 header for C1, built from the byte count rather than parsed from the file: length in
     * 4-byte words, version 0, uid all 'E', address 0, image type 0x01, a CRC over the image and
     * shadow CRC 0xFFFF.
     */
    private class Img5Hdr {

        Img5Hdr(byte[] _buff, int length) {
            uid = new byte[4];
            // Bytes past a multiple of 4 are dropped, e.g. 6002 bytes give 1500 words; calcCrc
            // below depends on this value being set first.
            wordLength = length / 4;
            version = 0;
            uid[3] = 'E';
            uid[2] = 'E';
            uid[1] = 'E';
            uid[0] = 'E';
            address = 0;
            imgType = 0x01;
            crc = calcCrc(0, _buff);
            shadowCrc = (short) 0xFFFF;

            String.format("ImgHdr.uid = %02x%02x%02x%02x", uid[0], uid[1], uid[2], uid[3]);
            String.format("ImgHdr.crc0 = %04x", crc);
        }

        byte[] uid;
        int wordLength;
        short version;
        short crc;
        short shadowCrc;
        short address;
        byte imgType;

        /**
         * Walks the image in 4096-byte pages from page crcPage, skips its first four bytes (CRC
         * and shadow CRC) and stops after wordLength * 4 bytes. pageCount counts full pages and
         * endsize the bytes in the last one: 1500 words give pageCount 1 and endsize (1500 - 1024)
         * * 4 = 1904, so page 0 is read whole and page 1 up to offset 1904.
         */
        short calcCrc(int crcPage, byte[] _buff) {
            long crcaddr;// Address to start CRC from
            byte startPage;
            byte pageCount;
            byte endpage;
            int endsize;

            short crc = 0;
            int pageNum = crcPage;
            crcaddr = pageNum * 0x1000;
            startPage = (byte) crcPage;

            pageCount = (byte) (wordLength / 1024);
            endsize = (wordLength - (pageCount * 1024)) * 4;
            endpage = (byte) (pageCount + startPage);

            while (true) {
                for (int loc = 0; loc < 0x1000; loc++) {
                    // Skip the crc and crc shadow at the start of the image header
                    if ((pageNum == startPage) && (loc == 0)) {
                        // loc += 3 plus the loop's loc++ moves straight to offset 4.
                        loc += 3;
                    } else {
                        // At end of last page we have covered all the relevant data so leave the loops
                        if ((pageNum == endpage) && (loc == endsize)) {
                            // Two zero bytes are fed at the end to push the last 16 message bits
                            // through the register, as this bit-shifting CRC form needs.
                            crc = crcStep(crc, (byte) 0x00);
                            crc = crcStep(crc, (byte) 0x00);
                            return crc;
                        }
                        // Get this bytes for CRC
                        crc = crcStep(crc, _buff[(int) (loc + crcaddr)]);
                    }
                }
                pageNum++;
                crcaddr = pageNum * 0x1000;
            }
        }

        /**
         * Shifts the byte into the 16-bit register most significant bit first; when the bit
         * leaving position 15 was 1, the register is XORed with 0x1021, the CCITT polynomial. The
         * short is promoted to int, and & 0x8000 isolates bit 15 whatever the sign.
         */
        short crcStep(short crc, byte val) {
            for (byte i = 0; i < 8; i++) {
                boolean falg = 1 == (crc & 0x8000) >> 15;
                crc <<= 1;
                if (1 == ((val & 0x80) >> 7)) {
                    crc |= 0x0001;
                }

                if (falg) {
                    crc ^= 0x1021;
                }
                val <<= 1;
            }
            return crc;
        }

        /**
         * Lays out 16 bytes, multi-byte fields low byte first: CRC, shadow CRC, version, word
         * length, four uid slots each filled from uid[0], address, image type and a 0xFF reserved
         * byte.
         */
        byte[] toBytes() {
            byte img0bytes_crc_lsb = Conversion.loUint16(crc);
            byte img0bytes_crc_msb = Conversion.hiUint16(crc);
            byte img0bytes_crc_lsb_shadow = Conversion.loUint16(shadowCrc);
            byte img0bytes_crc_msb_shadow = Conversion.hiUint16(shadowCrc);
            byte img0bytes_ver_lsb = Conversion.loUint16(version);
            byte img0bytes_ver_msb = Conversion.hiUint16(version);
            // wordLength is cast to short, so only its low 16 bits are sent.
            byte img0bytes_len_lsb = Conversion.loUint16((short) wordLength);
            byte img0bytes_len_msb = Conversion.hiUint16((short) wordLength);
            byte img0bytes_uid_0 = uid[0];
            byte img0bytes_uid_1 = uid[0];
            byte img0bytes_uid_2 = uid[0];
            byte img0bytes_uid_3 = uid[0];
            byte img0bytes_addr_lsb = Conversion.loUint16(address);
            byte img0bytes_addr_msb = Conversion.hiUint16(address);
            byte img0bytes_imgType = imgType;
            byte img0bytes_reserved2 = (byte) 0xFF;
            return new byte[]{img0bytes_crc_lsb, img0bytes_crc_msb, img0bytes_crc_lsb_shadow, img0bytes_crc_msb_shadow, img0bytes_ver_lsb, img0bytes_ver_msb,
                    img0bytes_len_lsb, img0bytes_len_msb, img0bytes_uid_0, img0bytes_uid_1, img0bytes_uid_2, img0bytes_uid_3, img0bytes_addr_lsb,
                    img0bytes_addr_msb, img0bytes_imgType, img0bytes_reserved2};
        }
    }

    // Information/state holder for the current BIN file being programmed
    private class ProgInfo {

        int offset = 0;                      // Address offset of next block to program
        short blockIndex = 0;                  // Index number of next block to program
        short blockCount = 0;                  // Number of blocks in the current file
        int elapsedMs = 0;                  // Number of ms into current programming session
        int tickCount = 0;                  // Number of times status timer ticked


        // Called to reinit the info/state of the programmign opertaion
        void reset() {
            offset = 0;
            blockIndex = 0;
            elapsedMs = 0;
            tickCount = 0;
            // BLE type 1 is BLE5
            if (BLEService.getBLEService() != null && BLEService.getBLEService().getBleType() == 1) {
                // Each 16-byte block is 4 flash words, so a 16384-word image gives 4096 blocks;
                // this path needs mFileImg5Hdr from loadBle5File.
                blockCount = (short) (mFileImg5Hdr.wordLength / HAL_FLASH_WORD_SIZE);
            } else {
                // Type 0 takes the length field parsed from the file header, also counted in
                // words.
                blockCount = (short) (mFileImgHdr.length / HAL_FLASH_WORD_SIZE);
            }
        }
    }
}
