/*
 * Lets the user list, pair and unbind watches through the connected BLE device. On open it checks
 * for a service, a connected session and a stored device version starting with v04, then switches
 * the device into watch pair mode and asks for the paired list. Each list, pair or delete command
 * sets pendingAction and arms a ten-second timeout on responseHandler before it is sent. Replies
 * arrive in onWatchPairResponse, are parsed, and are handled on the UI thread, which cancels the
 * timeout, clears pendingAction and hides the loading overlay. A disconnect broadcast, listened
 * for between onResume and onPause, closes the page only while a pair or delete is pending.
 */
package com.fenlatra.car.ui.activity.user.watch;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activity.CaptureActivity;
import com.ixvavia.base.bean.Watch;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.ble.WatchPairLogUtils;
import com.ixvavia.base.ble.WatchPairProtocol;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.ParseCarStatusMsgUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.adapter.WatchItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WatchManageActivity extends LibraryActivity implements BLEService.WatchPairResponseListener {
    /**
     * What-code of the one timeout message; startResponseTimeout removes any earlier copy before
     * sending, so at most one is queued.
     */
    private static final int MSG_RESPONSE_TIMEOUT = 100;
    /**
     * Wait in ms between confirming an unbind and sending the delete command; deleteWatch posts
     * executeDeleteWatch on responseHandler with it.
     */
    private static final long OPERATION_DIALOG_DISMISS_DELAY_MS = 300;
    /**
     * Request code for the scanner; onActivityResult ignores results with any other code.
     */
    private static final int REQ_SCAN_MAC = 11002;
    /**
     * How long a sent command may wait for a reply other than a write ack before the timeout
     * toast.
     */
    private static final long RESPONSE_TIMEOUT_MS = 10000;

    @BindView(R.id.et_watch_mac)
    EditText etWatchMac;
    @BindView(R.id.iv_scan_mac)
    ImageView ivScanMac;
    @BindView(R.id.tv_start_pair)
    QTextView tvStartPair;
    @BindView(R.id.tv_paired_count)
    TextView tvPairedCount;
    @BindView(R.id.rv_paired_watches)
    RecyclerView rvPairedWatches;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_paired_container)
    LinearLayout llPairedContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_operation_loading)
    View flOperationLoading;
    @BindView(R.id.tv_operation_loading)
    TextView tvOperationLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_manage;
    }

    /**
     * Which command is awaiting a reply, NONE when idle. A delete's reply comes back as a list
     * reply, and DELETE stays set until then so the unbind success toast can be chosen.
     */
    private enum PendingAction {
        NONE,
        LIST,
        PAIR,
        DELETE
    }

    private BLEService bleService;
    private WatchItemAdapter watchAdapter;
    /**
     * Set only after enterWatchPairMode succeeds; it gates every command and decides whether
     * onDestroy calls exitWatchPairMode. Since it is set after the null check, it also means
     * bleService is non-null.
     */
    private boolean watchModeReady;
    private DialogHelpUtils dialogHelpUtils;
    private PendingAction pendingAction = PendingAction.NONE;

    /**
     * Holds both the timeout message and the delayed delete runnable, so
     * removeCallbacksAndMessages in onDestroy drops both. On timeout the pending action is cleared
     * and the overlay hidden, but the page stays open.
     */
    private final Handler responseHandler = new Handler(msg -> {
        if (msg.what == MSG_RESPONSE_TIMEOUT) {
            WatchPairLogUtils.log("response timeout after " + RESPONSE_TIMEOUT_MS + "ms pending=" + pendingAction);
            pendingAction = PendingAction.NONE;
            setOperationLoading(false, null);
            ToastHelper.showToast(getString(R.string.watch_response_timeout));
        }
        return true;
    });

    /**
     * Guards register and unregister, which onPause and onDestroy can both reach.
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private boolean bleDisconnectReceiverRegistered;

    private final BroadcastReceiver bleDisconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every disconnect is passed on; the handler itself ignores it unless a pair or delete
            // is pending.
            if ("ACTION_BC_GATT_DISCONNECTED".equals(intent.getAction())) {
                runOnUiThread(WatchManageActivity.this::handleBleDisconnectedDuringOperation);
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        dialogHelpUtils = new DialogHelpUtils(this);
        tvTitle.setText(R.string.watch_band_title);
        rvPairedWatches.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the first list reply fills it. The delete callback receives an
        // adapter position.
        watchAdapter = new WatchItemAdapter(new ArrayList<>());
        rvPairedWatches.setAdapter(watchAdapter);
        watchAdapter.setOnDeleteClick(this::confirmDeleteWatch);
        // May be null; prepareWatchPairMode closes the page in that case.
        bleService = BLEService.getBLEService();
        WatchPairLogUtils.log("page open bleService=" + (bleService != null)
                + " connected=" + SessionManager.getInstance().isConnected()
                + " version=" + SPUtils.getInstance().getString("last_ble_device_version", ""));
        prepareWatchPairMode();
    }

    public static boolean canEnterWatchManage() {
        // Same connection and version checks prepareWatchPairMode makes, for callers deciding
        // before opening this page.
        return SessionManager.getInstance().isConnected() && isBleVersionSupported();
    }

    public static void showEnterBlockedDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // When connected, the only other reason to block is the version, so that message is shown;
        // otherwise the not-connected message.
        String msg = SessionManager.getInstance().isConnected()
                ? activity.getString(R.string.watch_ble_version_unsupported)
                : activity.getString(R.string.watch_ble_not_connected);
        new DialogHelpUtils(activity).showTipDialog(null, msg, "",
                activity.getString(R.string.known), true, null);
    }

    public static boolean isBleVersionSupported() {
        String lastVersion = SPUtils.getInstance().getString("last_ble_device_version", "");
        // Example: "V04.2" lowers to "v04.2" and passes; "v03.1" or an empty value fails.
        // Locale.US keeps the lowering independent of the device language.
        return !TextUtils.isEmpty(lastVersion) && lastVersion.toLowerCase(Locale.US).startsWith("v04");
    }

    /**
     * 需要设备版本以 v04 开头，条件不满足时提示后退出。
     */
    private void prepareWatchPairMode() {
        // Without the service nothing can be sent, so the page closes at once.
        if (bleService == null) {
            WatchPairLogUtils.log("bleService null");
            ToastHelper.showToast(getString(R.string.watch_switch_mode_failed));
            finish();
            return;
        }
        if (!SessionManager.getInstance().isConnected()) {
            WatchPairLogUtils.log("ble not connected");
            // Any button on this dialog closes the page.
            dialogHelpUtils.showTipDialog(null, getString(R.string.watch_ble_not_connected), "",
                    getString(R.string.known), true, position -> finish());
            return;
        }
        if (!isBleVersionSupported()) {
            WatchPairLogUtils.log("ble version unsupported");
            // Asks the device for its version again before the dialog; the stored value read above
            // already decided this check.
            bleService.sendDataToDevice("getversion".getBytes(), false);
            dialogHelpUtils.showTipDialog(null, getString(R.string.watch_ble_version_unsupported), "",
                    getString(R.string.known), true, position -> finish());
            return;
        }
        // The listener is set before entering pair mode; onDestroy clears it.
        bleService.setWatchPairResponseListener(this);
        if (!bleService.enterWatchPairMode()) {
            WatchPairLogUtils.log("enterWatchPairMode failed");
            // Button position 1 is retry, which reruns every check from the top; any other button
            // closes the page.
            dialogHelpUtils.showTipDialog(null, getString(R.string.watch_switch_mode_failed),
                    getString(R.string.cancel), getString(R.string.bind_one_retry), false,
                    new OnButtonClickCallBack() {
                        @Override
                        public void onButtonClick(int position) {
                            if (position == 1) {
                                prepareWatchPairMode();
                            } else {
                                finish();
                            }
                        }
                    });
            return;
        }
        watchModeReady = true;
        WatchPairLogUtils.log("watch mode ready, query paired list");
        queryPairedWatches();
    }

    private void queryPairedWatches() {
        // Silently skipped until pair mode is ready.
        if (!watchModeReady || bleService == null) {
            return;
        }
        // Timeout and state are set before sending so they are in place when the reply is handled.
        // No overlay is shown for a list query.
        startResponseTimeout();
        pendingAction = PendingAction.LIST;
        WatchPairLogUtils.log("send CMD_LIST");
        if (!bleService.sendWatchPairCommand(WatchPairProtocol.buildListCommand())) {
            WatchPairLogUtils.log("send CMD_LIST failed");
            // On a failed send both are undone; the page stays open.
            pendingAction = PendingAction.NONE;
            cancelResponseTimeout();
            ToastHelper.showToast(getString(R.string.watch_send_command_failed));
        }
    }

    private void startPair() {
        if (!watchModeReady) {
            ToastHelper.showToast(getString(R.string.watch_switch_mode_failed));
            return;
        }
        // Example: " aa-bb-cc-dd-ee-ff " becomes "AA:BB:CC:DD:EE:FF" before validation.
        String mac = normalizeMac(etWatchMac.getText().toString());
        if (!isValidMac(mac)) {
            ToastHelper.showToast(getString(R.string.watch_mac_invalid));
            return;
        }
        // Showing the overlay also disables the pair and scan buttons until a reply, timeout or
        // failure hides it.
        setOperationLoading(true, getString(R.string.watch_pairing));
        startResponseTimeout();
        pendingAction = PendingAction.PAIR;
        WatchPairLogUtils.log("start pair mac=" + mac);
        // bleService is non-null here because watchModeReady was checked.
        if (!bleService.sendWatchPairCommand(WatchPairProtocol.buildPairCommand(mac))) {
            WatchPairLogUtils.log("send CMD_PAIR failed mac=" + mac);
            handlePairOrDeleteSendFailed();
        }
    }

    private void confirmDeleteWatch(int position) {
        // The watch is captured now, so the dialog acts on the item tapped even if the list is
        // refreshed meanwhile.
        Watch watch = watchAdapter.getData().get(position);
        if (watch == null || TextUtils.isEmpty(watch.getWatchMac())) {
            return;
        }
        dialogHelpUtils.showTipDialog(null, getString(R.string.watch_unbind_confirm),
                getString(R.string.cancel), getString(R.string.complete), false,
                new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int position) {
                        // Position 1 is the confirm button; cancel does nothing.
                        if (position == 1) {
                            deleteWatch(watch.getWatchMac());
                        }
                    }
                });
    }

    /**
     * 延迟 OPERATION_DIALOG_DISMISS_DELAY_MS 后执行解绑。
     */
    private void deleteWatch(final String mac) {
        if (!watchModeReady) {
            return;
        }
        // Posted on responseHandler so onDestroy's removeCallbacksAndMessages drops a delete not
        // yet sent.
        responseHandler.postDelayed(() -> executeDeleteWatch(mac), OPERATION_DIALOG_DISMISS_DELAY_MS);
    }

    private void executeDeleteWatch(String mac) {
        // Checked again because the page may have closed or pair mode changed during the delay.
        if (!watchModeReady || isFinishing()) {
            return;
        }
        setOperationLoading(true, getString(R.string.watch_unbinding));
        startResponseTimeout();
        pendingAction = PendingAction.DELETE;
        WatchPairLogUtils.log("delete watch mac=" + mac);
        if (!bleService.sendWatchPairCommand(WatchPairProtocol.buildDeleteCommand(mac))) {
            WatchPairLogUtils.log("send CMD_DELETE failed mac=" + mac);
            handlePairOrDeleteSendFailed();
        }
    }

    @Override
    public void onWatchPairResponse(byte[] packet) {
        WatchPairLogUtils.log("receive response hex="
                + (packet == null ? "null" : ParseCarStatusMsgUtils.bytesToHexString(packet)));
        WatchPairProtocol.ParseResult result = WatchPairProtocol.parse(packet);
        // Unparseable packets are dropped without cancelling the timeout, so the timeout toast
        // still fires if nothing valid follows.
        if (result == null) {
            WatchPairLogUtils.log("parse response failed hex="
                    + (packet == null ? "null" : ParseCarStatusMsgUtils.bytesToHexString(packet)));
            return;
        }
        // Handling touches views and state, so it runs on the UI thread.
        runOnUiThread(() -> handleWatchPairResponse(result));
    }

    private void handleWatchPairResponse(WatchPairProtocol.ParseResult result) {
        // 5: write ack, 2: pair result, 3: paired list
        if (result.command == WatchPairProtocol.CMD_WRITE_ACK) {
            // An ack only confirms the write, so the timeout keeps running until a real result
            // arrives.
            WatchPairLogUtils.log("write ack ignored pending=" + pendingAction);
            return;
        }
        // Any other parsed reply ends the wait, even one neither branch below handles.
        cancelResponseTimeout();
        // A pair result ends the PAIR action and then requests a fresh list; that query sets LIST,
        // so its reply shows no unbind toast.
        if (result.command == WatchPairProtocol.CMD_PAIR && result.pairResult != null) {
            pendingAction = PendingAction.NONE;
            setOperationLoading(false, null);
            WatchPairLogUtils.log("pair result code=" + result.pairResult.resultCode
                    + " count=" + result.pairResult.pairedCount);
            if (result.pairResult.resultCode == WatchPairProtocol.PAIR_RESULT_SUCCESS) {
                // The input is cleared only on success, leaving a failed address in place for
                // another try.
                etWatchMac.setText("");
                ToastHelper.showToast(getString(R.string.watch_pair_result_success));
            } else {
                ToastHelper.showToast(getPairResultMessage(result.pairResult.resultCode));
            }
            queryPairedWatches();
            return;
        }
        if (result.command == WatchPairProtocol.CMD_LIST) {
            // Captured before the reset, so a list that answers a delete can still be told apart.
            PendingAction pendingWas = pendingAction;
            pendingAction = PendingAction.NONE;
            setOperationLoading(false, null);
            WatchPairLogUtils.log("list result count=" + result.macs.size()
                    + " pendingWas=" + pendingWas);
            updatePairedList(result.macs);
            if (pendingWas == PendingAction.DELETE) {
                ToastHelper.showToast(getString(R.string.watch_unbind_success));
            }
        }
    }

    private void handlePairOrDeleteSendFailed() {
        // A send that failed because the link is gone closes the page; otherwise the page stays
        // and just reports the failure.
        if (isBleLinkLost()) {
            handleBleDisconnectedDuringOperation();
            return;
        }
        pendingAction = PendingAction.NONE;
        cancelResponseTimeout();
        setOperationLoading(false, null);
        ToastHelper.showToast(getString(R.string.watch_send_command_failed));
    }

    private void handleBleDisconnectedDuringOperation() {
        // Only a pending pair or delete closes the page; an idle page or a list query ignores the
        // disconnect.
        if (isFinishing() || !isPairOrDeleteInProgress()) {
            return;
        }
        WatchPairLogUtils.log("ble disconnected during pair/delete, exit page");
        // Pair or delete state is cleared before finishing so a late reply or timeout finds
        // nothing pending.
        pendingAction = PendingAction.NONE;
        cancelResponseTimeout();
        setOperationLoading(false, null);
        ToastHelper.showToast(getString(R.string.watch_ble_disconnected_exit));
        finish();
    }

    private boolean isPairOrDeleteInProgress() {
        return pendingAction == PendingAction.PAIR || pendingAction == PendingAction.DELETE;
    }

    private boolean isBleLinkLost() {
        if (bleService == null) {
            // With no service there is no link to use, so it counts as lost.
            return true;
        }
        // Lost when the session reports disconnected or the service holds no GATT connection.
        return !SessionManager.getInstance().isConnected() || bleService.getConnBLEGatt() == null;
    }

    private void setOperationLoading(boolean loading, @Nullable String message) {
        // Views are null once the binding is cleared, and nothing is changed while finishing.
        if (isFinishing() || flOperationLoading == null) {
            return;
        }
        if (loading) {
            // An empty message keeps whatever text the overlay last showed.
            if (!TextUtils.isEmpty(message) && tvOperationLoading != null) {
                tvOperationLoading.setText(message);
            }
            flOperationLoading.setVisibility(View.VISIBLE);
            if (tvStartPair != null) {
                tvStartPair.setEnabled(false);
            }
            if (ivScanMac != null) {
                ivScanMac.setEnabled(false);
            }
        } else {
            flOperationLoading.setVisibility(View.GONE);
            if (tvStartPair != null) {
                tvStartPair.setEnabled(true);
            }
            if (ivScanMac != null) {
                ivScanMac.setEnabled(true);
            }
        }
    }

    private String getPairResultMessage(int resultCode) {
        // Any code not listed here, including unknown ones, falls through to the generic message.
        switch (resultCode) {
            case WatchPairProtocol.PAIR_RESULT_TIMEOUT:
                return getString(R.string.watch_pair_result_timeout);
            case WatchPairProtocol.PAIR_RESULT_CHECKSUM_FAIL:
                return getString(R.string.watch_pair_result_checksum_fail);
            case WatchPairProtocol.PAIR_RESULT_COUNT_EXCEED:
                return getString(R.string.watch_pair_result_count_exceed);
            case WatchPairProtocol.PAIR_RESULT_DUPLICATE:
                return getString(R.string.watch_pair_result_duplicate);
            default:
                return getString(R.string.watch_pair_result_unknown);
        }
    }

    private void updatePairedList(List<String> macs) {
        List<Watch> items = new ArrayList<>();
        // A null list is treated as empty, which shows the empty view.
        if (macs != null) {
            for (String mac : macs) {
                Watch watch = new Watch();
                watch.setWatchMac(mac);
                items.add(watch);
            }
        }
        // The adapter's own list is replaced in place, then the whole view redrawn.
        watchAdapter.getData().clear();
        watchAdapter.getData().addAll(items);
        watchAdapter.notifyDataSetChanged();
        updateListUi(items.size());
    }

    private void updateListUi(int count) {
        tvPairedCount.setText(getString(R.string.watch_paired_count, count));
        // Example: count 0 hides the list container and shows the empty text; 2 does the reverse.
        boolean hasList = count > 0;
        llPairedContainer.setVisibility(hasList ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(hasList ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_scan_mac, R.id.tv_start_pair, R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_scan_mac) {
            scanWatchMac();
        } else if (id == R.id.tv_start_pair) {
            startPair();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void scanWatchMac() {
        // With camera permission the scanner opens at once; otherwise it opens only if the request
        // is granted, else a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            launchScanCapture();
            return;
        }
        requestRuntimePermissions(
                new String[]{Manifest.permission.CAMERA},
                this::launchScanCapture,
                () -> ToastHelper.showToast(R.string.camera_error));
    }

    private void launchScanCapture() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQ_SCAN_MAC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of this page's own scan request with data is used.
        if (requestCode != REQ_SCAN_MAC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        String scan = bundle.getString("qr_scan_result");
        if (TextUtils.isEmpty(scan)) {
            return;
        }
        // Normalized so the field shows the same form startPair validates; it is still checked
        // again when pairing.
        String mac = normalizeMac(scan);
        WatchPairLogUtils.log("scan mac result=" + mac);
        etWatchMac.setText(mac);
    }

    private boolean isValidMac(String mac) {
        // Example: "AA:BB:CC:DD:EE:FF" matches; lowercase or dash forms fail, so input is
        // normalized first.
        return !TextUtils.isEmpty(mac) && mac.matches("^([0-9A-F]{2}:){5}[0-9A-F]{2}$");
    }

    private String normalizeMac(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        // Dashes become colons here, so "aa-bb-cc-dd-ee-ff" and "AA:BB:CC:DD:EE:FF" end up
        // identical.
        String mac = raw.trim().toUpperCase(Locale.getDefault()).replace('-', ':');
        // Example: "aabbccddeeff" has 12 characters and no colon, so pairs are joined to
        // "AA:BB:CC:DD:EE:FF". Other lengths are returned as is and fail validation.
        if (!mac.contains(":") && mac.length() == 12) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 12; i += 2) {
                if (i > 0) {
                    builder.append(':');
                }
                builder.append(mac, i, i + 2);
            }
            mac = builder.toString();
        }
        return mac;
    }

    private void startResponseTimeout() {
        // Removing first restarts the full window instead of keeping an older, earlier deadline.
        responseHandler.removeMessages(MSG_RESPONSE_TIMEOUT);
        responseHandler.sendEmptyMessageDelayed(MSG_RESPONSE_TIMEOUT, RESPONSE_TIMEOUT_MS);
    }

    private void cancelResponseTimeout() {
        responseHandler.removeMessages(MSG_RESPONSE_TIMEOUT);
    }

    private void registerBleDisconnectReceiver() {
        if (bleDisconnectReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter("ACTION_BC_GATT_DISCONNECTED");
        BroadcastReceiverUtils.registerNotExported(this, bleDisconnectReceiver, filter);
        bleDisconnectReceiverRegistered = true;
    }

    private void unregisterBleDisconnectReceiver() {
        if (!bleDisconnectReceiverRegistered) {
            return;
        }
        unregisterReceiver(bleDisconnectReceiver);
        bleDisconnectReceiverRegistered = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disconnects are watched only while the page is in the foreground.
        registerBleDisconnectReceiver();
    }

    @Override
    protected void onPause() {
        unregisterBleDisconnectReceiver();
        super.onPause();
    }

    public static void startAct(Activity activity) {
        // Opens the page with no checks of its own; prepareWatchPairMode deals with a missing
        // connection or version.
        activity.startActivity(new Intent(activity, WatchManageActivity.class));
    }

    @Override
    protected void onDestroy() {
        WatchPairLogUtils.log("page destroy watchModeReady=" + watchModeReady);
        unregisterBleDisconnectReceiver();
        // Drops any pending timeout and any delete still waiting to be sent.
        responseHandler.removeCallbacksAndMessages(null);
        setOperationLoading(false, null);
        cancelResponseTimeout();
        if (bleService != null) {
            // Cleared first so replies after this point no longer reach the closing page.
            bleService.setWatchPairResponseListener(null);
            // Pair mode is left only if this page entered it.
            if (watchModeReady) {
                bleService.exitWatchPairMode();
            }
        }
        super.onDestroy();
    }
}
