/*
 * Shows either the app's version history or the box firmware versions, chosen by the int "type"
 * extra, and in firmware mode lets the owner start a firmware upgrade. initView sets up the list
 * and calls loadData to fetch rows; the upgrade button runs a chain of checks and then either
 * hands a download address to UpgradeBleDevice over Bluetooth or asks the server to push the
 * upgrade. The server path opens upgradeDialog and posts a delayed UPDATE message. Pushed
 * UpgradeDevice events move the bar or close it with the result. If no result arrives,
 * handleMessage asks the server for the device version and reports from that. Whether
 * upgradeDialog is non-null and showing is how every one of these paths tells that an upgrade is
 * running.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.UpgradeDevice;
import com.ixvavia.base.bean.VersionList;
import com.ixvavia.base.ble.UpgradeBleDevice;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.newapi.VersionApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.VersionAdapter;
import com.fenlatra.car.ui.activity.user.personal.VIPActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so that myHandler, built in initView with this class as callback,
 * delivers the UPDATE timeout to handleMessage on the thread that created it.
 */
public class AppVersionActivity extends LibraryActivity implements Handler.Callback {
    private static final int UPDATE = 1;
    /**
     * DELAY is 300000 ms. It is posted after the upgrade command and posted again on every
     * progress event, so it measures five minutes without news rather than the whole upgrade time.
     */
    private static final int DELAY = 5 * 60 * 1000;//最大升级时间(5分钟)
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    @BindView(R.id.tv_upgrade_device)
    QTextView tvUpgradeDevice;
    @BindView(R.id.rv_version)
    RecyclerView rvVersion;
    /**
     * Any value other than 0, including -1 when the extra is absent, takes the device branches in
     * initView and loadData and is passed to the adapter.
     */
    private int type;//0--应用版本,1--设备版本
    private VersionAdapter versionAdapter;
    private String currentDeviceVersion = "";//当前设备版本
    /**
     * Taken from the "machineVersion" extra. If that is empty and a "device_version" value was
     * saved earlier, the saved value is used instead and the progress dialog opens at start.
     */
    private String machineVersion;//本地设备
    /**
     * Carries only the UPDATE timeout message; onDestroy drops anything still pending.
     */
    private Handler myHandler;
    /**
     * Created lazily by showProgress and set back to null whenever it is dismissed, so the next
     * upgrade builds a fresh dialog starting at 0.
     */
    private ProgressDialog upgradeDialog;

    /**
     * Fetches the newest box firmware's address and hands it to UpgradeBleDevice, which asks for
     * confirmation and writes it to the box over Bluetooth.
     */
    private void getDownLoadUrl(int state) {
        VersionApi.getNewVersion(new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFail(int errorNumber, String errorMsg, String action) {
                hideLoadingDialog();
                ToastHelper.showToast(errorMsg);
            }

            @Override
            public void onSuccess(String result, String action) {
                hideLoadingDialog();
                try {
                    // newDeviceVersion is a JSON string inside the response and is decoded a
                    // second time into VersionList. If the list or its download_url is empty,
                    // nothing is shown.
                    VersionList list = GsonUtils.decodeJSON(new JSONObject(result).optString("newDeviceVersion"), VersionList.class);
                    if (list != null && !TextUtils.isEmpty(list.getDownload_url())) {
                        new UpgradeBleDevice(AppVersionActivity.this, list.getDownload_url()).showVerifyDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //查询新版本
    private void getNewBlueDevice(final int state) {
        // Two chained requests. getNewVersion finds the newest firmware, then updateDeviceVersion
        // sends its id to the server. Only state 1 goes past the first request, and an empty
        // newDeviceVersion stops silently.
        VersionApi.getNewVersion(new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFail(int errorNumber, String errorMsg, String action) {
                hideLoadingDialog();
                ToastHelper.showToast(errorMsg);
            }

            @Override
            public void onSuccess(String result, String action) {
                hideLoadingDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    String newDevice = object.optString("newDeviceVersion");
                    if (!TextUtils.isEmpty(newDevice)) {
                        if (state == 1) {
                            VersionList list = GsonUtils.decodeJSON(newDevice, VersionList.class);
                            if (list != null) {
                                VersionApi.updateDeviceVersion(list.getId(), new AHttpCallBack() {
                                    @Override
                                    public void onStart() {
                                        showLoadingDialog("正在下发升级指令");
                                    }

                                    @Override
                                    public void onFail(int errorNumber, String errorMsg, String action) {
                                        showFailedDialog(errorMsg);
                                    }

                                    @Override
                                    public void onSuccess(String result, String action) {
                                        // Order matters here. showProgress creates the dialog that
                                        // onEvent and handleMessage test, and the delayed UPDATE
                                        // is the fallback if no result event arrives within DELAY.
                                        showSuccessDialog("指令已下发");
                                        //显示进度
                                        showProgress();
                                        myHandler.sendEmptyMessageDelayed(UPDATE, DELAY);
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //判断新旧版本
    public static boolean isNewVersion(String version) {
        // Turns every non-digit into a separator, so "v2.10.3" becomes segments 2, 10, 3. These
        // are compared numerically from the left against ApplicationUtils.getVersionName, with
        // missing segments counting as 0. The result is true when the local version is equal to or
        // above the given one. For example, given 2.10 and local 2.9, 9 against 10 gives cmp -1,
        // so the result is false. Given 2.1 and local 2.1.0, the segments are equal and the result
        // is true.
        char[] chars_1 = version.toCharArray();
        String localVersion = ApplicationUtils.getVersionName();
        StringBuilder sb_1 = new StringBuilder();
        boolean isNew = false;
        for (char c : chars_1) {
            if (c >= '0' && c <= '9') {
                sb_1.append(c);
            } else {
                sb_1.append(' ');
            }
        }
        // trim and split on runs of spaces. A string with no digits yields one empty segment,
        // which parseCode reads as 0.
        String[] newParts = sb_1.toString().trim().split(" +");

        StringBuilder sb_2 = new StringBuilder();
        for (char c : localVersion.toCharArray()) {
            if (c >= '0' && c <= '9') {
                sb_2.append(c);
            } else {
                sb_2.append(' ');
            }
        }
        String[] currentParts = sb_2.toString().trim().split(" +");
        int cmp = 0;
        // Runs up to the longer array's length but stops at the first segment that differs.
        for (int i = 0; cmp == 0 && i < Math.max(newParts.length, currentParts.length); i++) {
            cmp = Integer.compare(parseCode(currentParts, i), parseCode(newParts, i));
        }
        if (cmp >= 0) {
            isNew = true;
        }
        return isNew;
    }

    private static int parseCode(String[] parts, int i) {
        int code = 0;
        try {
            // A missing segment, no digits at all, or more digits than fit in an int leaves the
            // code at 0.
            if (i < parts.length) {
                code = Integer.parseInt(parts[i]);
            }
        } catch (Exception e) {
        }
        return code;
    }

    //加载数据
    private void loadData() {
        // Both branches clear the adapter only on success, so a failed request leaves the old
        // rows. A JSONException still reaches notifyDataSetChanged with the list already cleared,
        // which shows an empty list.
        if (type == 0) {
            //应用版本
            VersionApi.getAppVersion(new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onFail(int errorNumber, String errorMsg, String action) {
                    showFailedDialog(errorMsg);
                }

                @Override
                public void onSuccess(String result, String action) {
                    hideLoadingDialog();
                    versionAdapter.getData().clear();
                    try {
                        JSONObject object = new JSONObject(result);
                        // The anonymous TypeToken subclass captures the generic type
                        // List<VersionList> so that Gson can build the typed list.
                        Type listType = new TypeToken<List<VersionList>>() {
                        }.getType();
                        List<VersionList> versionList = GsonUtils.decodeJSON(object.optString("versionList"), listType);
                        if (versionList != null && versionList.size() > 0) {
                            versionAdapter.getData().addAll(versionList);
                        } else {
                            // When the server sends no entries, one row named after the local
                            // version is shown, so a parsed response never leaves the list empty.
                            String versionName = ApplicationUtils.getVersionName();
                            VersionList list = new VersionList();
                            list.setName(versionName);
                            versionAdapter.getData().add(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    versionAdapter.notifyDataSetChanged();
                }
            });
        } else {
            //设备版本
            VersionApi.getDeviceVersionList(new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onFail(int errorNumber, String errorMsg, String action) {
                    showFailedDialog(errorMsg);
                }

                @Override
                public void onSuccess(String result, String action) {
                    hideLoadingDialog();
                    versionAdapter.getData().clear();
                    try {
                        JSONObject object = new JSONObject(result);
                        String versionListStr = object.optString("versionList");
                        Type listType = new TypeToken<List<VersionList>>() {
                        }.getType();
                        // The device's current version is always the first row. It is inserted at
                        // index 0 ahead of the server list, or shown alone if that list is empty.
                        VersionList current = new VersionList();
                        current.setName(currentDeviceVersion);
                        List<VersionList> versionList = GsonUtils.decodeJSON(versionListStr, listType);
                        if (versionList != null && versionList.size() > 0) {
                            versionList.add(0, current);
                            versionAdapter.getData().addAll(versionList);
                        } else {
                            versionAdapter.getData().add(current);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    versionAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void showProgress() {
        // Reuses a dialog that still exists. It cannot be cancelled by the user, so only a result
        // event, the timeout path, or a failed version query closes it.
        if (upgradeDialog == null) {
            upgradeDialog=new ProgressDialog(this);
            upgradeDialog.setTitle("正在升级");
            upgradeDialog.setMax(100);
            upgradeDialog.setProgress(0);
            upgradeDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            upgradeDialog.setCancelable(false);
            upgradeDialog.setCanceledOnTouchOutside(false);
        }
        upgradeDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_version;
    }

    @OnClick({R.id.iv_back, R.id.tv_upgrade_device})
    public void onClick(View v) {
        // The upgrade button runs its checks in order: car owner, active membership, then engine
        // off according to the locally stored machine state. Each failed check shows a dialog and
        // returns.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_upgrade_device) {
            //升级设备
            if (!SessionManager.getInstance().isAdmin()) {
                DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(this);
                dialogHelpUtils.showTipDialog(null, "您不是车主，无法执行此操作！", null, getString(R.string.known), true, null);
                return;
            }

            if (!SessionManager.getInstance().isVip()) {
                SessionManager.getInstance().noMemberTips(this, "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                return;
            }
            IMachineStateDao stateDao = DaoUtils.getInstance().getMachineStateDao();
            // The record is looked up by the current user id and the latest device MAC. A missing
            // record does not block the upgrade; only car_work "1" does.
            MachineState machineState = stateDao.query(SessionManager.getInstance().getUserInfo().getId(), SessionManager.getInstance().getLatestDeviceMac());
            if (machineState != null && "1".equals(machineState.getCar_work())) {
                DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(this);
                dialogHelpUtils.showTipDialog(null, "车辆不在熄火状态，无法执行此操作！", null, getString(R.string.known), true, null);
                return;
            }

            // Over a Bluetooth link the phone writes the firmware to the box itself.
            if (SessionManager.getInstance().isConnected()) {
                // Neither the progress dialog nor the timeout is started on this path.
                getDownLoadUrl(1);
                return;
            }

            DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(this);
            // Only callback id 1 continues to getNewBlueDevice(1); any other id does nothing.
            dialogHelpUtils.showTipDialog("升级提示", "升级过程中无法控车\n请谨慎操作", "取消", "升级", true, id -> {
                if (id == 1) {
                    getNewBlueDevice(1);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register at the end of initView. Clearing the handler
        // stops a pending UPDATE from firing a request and a dialog after the screen is destroyed.
        EventBus.getDefault().unregister(this);
        myHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpgradeDevice event) {
        if (event == null) {
            return;
        }
        if ("upgrade_result".equals(event.getPushAction())) {
            //升级完成
            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
                upgradeDialog = null;
                //显示结果
                DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(this);
                if (event.getData() == 1) {
                    dialogHelpUtils.showTipDialog("升级提示", "设备升级成功", null, null, true, null);
                } else {
                    dialogHelpUtils.showTipDialog("升级提示", "设备升级失败", null, null, true, null);
                }
                myHandler.removeMessages(UPDATE);
            }
        } else if ("upgrade_rate".equals(event.getPushAction())) {
            //进度
            if (upgradeDialog != null) {
                // Data is used as the bar position out of 100. The bar only moves forward, so an
                // out-of-order lower value is ignored. Every progress event restarts the
                // five-minute window.
                int progress = event.getData();
                if (upgradeDialog.getProgress() < progress) {
                    upgradeDialog.setProgress(progress);
                }
                myHandler.removeMessages(UPDATE);
                myHandler.sendEmptyMessageDelayed(UPDATE, DELAY);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case UPDATE:
                //获取设备版本
                VersionApi.getDeviceVersion(new AHttpCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(int errorNumber, String errorMsg, String action) {
                        if (upgradeDialog != null && upgradeDialog.isShowing()) {
                            upgradeDialog.dismiss();
                            upgradeDialog = null;
                        }
                        DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(AppVersionActivity.this);
                        dialogHelpUtils.showTipDialog("升级提示", errorMsg, null, null, true, null);
                    }

                    @Override
                    public void onSuccess(String result, String action) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String deviceVersion = object.optString("deviceVersion");
                            // An empty or "None" version is stored as a placeholder text. The
                            // saved "device_version" value is what initView later reads to decide
                            // whether to reopen the progress dialog.
                            if (TextUtils.isEmpty(deviceVersion) || "None".equals(deviceVersion)) {
                                deviceVersion = "未知";
                            }
                            //保存设备版本
                            SPUtils.getInstance().put("device_version", deviceVersion);
                            //1--已经是最新版本,否则为旧版本
                            int isNew = object.optInt("isNew");

                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                                upgradeDialog = null;
                            }
                            //显示结果
                            DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(AppVersionActivity.this);
                            if (isNew == 1) {
                                dialogHelpUtils.showTipDialog("升级提示", "设备升级成功", null, null, true, null);
                            } else {
                                dialogHelpUtils.showTipDialog("升级提示", "设备升级失败", null, null, true, null);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            savedInstanceState.getInt("type", 0);
        }
        // Must exist before loadData or any upgrade path, because they post to it.
        myHandler = new Handler(this);
        versionAdapter = new VersionAdapter(new ArrayList<>());
        versionAdapter.setType(type);
        rvVersion.setLayoutManager(new LinearLayoutManager(this));
        rvVersion.setAdapter(versionAdapter);
        if (type == 0) {
            tvTitle.setText(R.string.application_version);
            tvUpgradeDevice.setVisibility(View.GONE);
            versionAdapter.setOnItemClickListener((view, position, itemType) -> {
                // Rows whose id is 0 open nothing. Every other row opens VersionExplainActivity
                // with that row.
                if (versionAdapter.getData().get(position).getId() == 0) {
                    return;
                }
                VersionExplainActivity.startAct(versionAdapter.getData().get(position), this);
            });
        } else {

            tvTitle.setText(R.string.device_version);
            tvUpgradeDevice.setVisibility(View.VISIBLE);
            currentDeviceVersion = getIntent().getStringExtra("currentVersion");
            machineVersion = getIntent().getStringExtra("machineVersion");
            String deviceVersion = SPUtils.getInstance().getString("device_version");

            // No timeout is posted here. The reopened dialog stays until a result event, or until
            // a timeout posted by a later progress event fires.
            if (TextUtils.isEmpty(machineVersion) && !TextUtils.isEmpty(deviceVersion)) {
                machineVersion = deviceVersion;
                //正在升级
                showProgress();
            }
        }
        loadData();

        // Registered last, after the list and dialog are set up, so events find the state they
        // expect.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Uses the same keys that onSaveInstanceState writes and that the intent extras use.
            type = savedInstanceState.getInt("type");
            currentDeviceVersion = savedInstanceState.getString("currentVersion");
            machineVersion = savedInstanceState.getString("machineVersion");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("type", type);
        outState.putString("currentVersion", currentDeviceVersion);
        outState.putString("machineVersion", machineVersion);
    }

    //设备
    public static void startAct(Activity activity, int type, String deviceVersion, String machineVersion) {
        Intent intent = new Intent(activity, AppVersionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("currentVersion", deviceVersion);
        intent.putExtra("machineVersion", machineVersion);
        activity.startActivity(intent);
    }

    public static void startAct(Activity activity, int type) {
        // Passes only the type. In firmware mode a missing "currentVersion" extra makes
        // currentDeviceVersion null for the first row.
        Intent intent = new Intent(activity, AppVersionActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
