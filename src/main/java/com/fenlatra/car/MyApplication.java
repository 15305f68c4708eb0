/*
 * Sets up app-wide services when the process starts and reacts to a token-error broadcast by
 * logging the user out and dropping the Bluetooth link. onCreate stores the static context and
 * instance, runs init, then marks the session ready. If the token error arrives while the app is
 * in the background, loginChange holds it until an activity resumes, and the lifecycle callbacks
 * finish the logout there. Those callbacks only run after registerLifeCallBack has been called,
 * and they share mHandler for a delayed Bluetooth check.
 */
package com.fenlatra.car;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.ixvavia.base.ble.BLEPermission;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.location.LocationUtil;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AliDnsHelper;
import com.ixvavia.library.http.HttpErrorReporter;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.OkHttpRequest;
import com.ixvavia.library.http.imageloader.GlideImageLoader;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.login.IndexActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

import java.util.HashMap;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate to the application context, so it is null before onCreate runs.
     */
    private static Context mContext;
    /**
     * Read by the delayed task posted in onActivityResumed; while it is null, the BLE service is
     * never bound from there.
     */
    public static MainActivity mainActivity;
    private static MyApplication instance;
    public LocationUtil locationUtil;
    public static HashMap<String, Long> map;
    private static final String TAG = "MyApplication";
    /**
     * True when a token error arrived while the app was in the background; the next resume that
     * still finds a logged-in session performs the logout and clears it.
     */
    private boolean loginChange = false;
    /**
     * Uses the looper of the thread that constructs the application; onActivityResumed posts to it
     * and onActivityStopped clears it.
     */
    private Handler mHandler = new Handler();


    /**
     * One shared instance, returned as-is by getMywmParams, so every caller reads and changes the
     * same object.
     */
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();


    public static Context getAppContext() {
        return mContext;
    }

    //全局上下文实例
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Called once from onCreate; it configures screen scaling, the token-error receiver,
     * networking, error upload, image loading, the database and the BLE service settings.
     */
    private void init() {
        AutoSize.checkAndInit(this);
        // With setBaseOnWidth(false), AutoSize scales layouts by screen height instead of width.
        AutoSizeConfig.getInstance().setBaseOnWidth(false).setCustomFragment(true);
        // This action string must match the one checked in logoutReceiver.onReceive, or the
        // receiver will ignore the broadcasts it is given.
        BroadcastReceiverUtils.registerNotExported(this, logoutReceiver, new IntentFilter("action_token_error"));
        ApplicationUtils.init(this);
        AliDnsHelper.init(this);
        //网络请求框架初始化
        HttpRequestProxy.init(new OkHttpRequest());


        // Errors collected by HttpErrorReporter are uploaded through UserApi.reportErrorLog,
        // passed as a method reference.
        HttpErrorReporter.setUploader(UserApi::reportErrorLog);
        //图片框架初始化
        ImageLoaderProxy.init(new GlideImageLoader());
        //数据库
        GreenDaoUtils.init(this);

        // Hands the index activity class and the small logo resource to BLEService for its own
        // use.
        BLEService.setIndexClass(IndexActivity.class);
        BLEService.setLogo(R.mipmap.icon_logo_mini);
    }

    public WindowManager.LayoutParams getMywmParams() {
        return wmParams;

    }

    public boolean isLoginChange() {
        return loginChange;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The cast holds because getApplicationContext returns this Application object, which is a
        // MyApplication.
        instance = (MyApplication) getApplicationContext();
        init();
        // Set only after init returns, so the flag never reports ready while HTTP, database and
        // BLE setup are still pending.
        SessionManager.getInstance().setInitComplete(true);
    }


    /**
     * On a token error with a logged-in session, it logs out at once when the app is in the
     * foreground, otherwise it sets loginChange to defer the logout; in both cases it stops BLE
     * auto-reconnect and disconnects.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The isLogin check makes repeated token-error broadcasts do nothing once the session
            // has been cleared.
            if ("action_token_error".equals(intent.getAction()) && SessionManager.getInstance().isLogin()) {
                if (ApplicationUtils.isAppForeground()) {//程序在最前端的时候才去提示
                    ToastHelper.showToast(R.string.login_in_other_device_relogin_plz);
                    SessionManager.getInstance().removeLoginInfo(MyApplication.getAppContext(), LoginPwdActivity.class);
                    loginChange = false;
                } else {
                    loginChange = true;
                }
                //断开蓝牙连接
                BLEService bleService = BLEService.getBLEService();
                if (bleService != null) {
                    bleService.stopAutoReconnect();
                    // stopAutoReconnect runs first, so the service has been told not to reconnect
                    // before the link is dropped.
                    bleService.disconnectBLEDevice(false);
                }

            }
        }
    };

    /**
     * The deferred logout and the push and BLE handling below only take effect once this has been
     * called; unRegisterLifeCallBack removes them again.
     */
    public void registerLifeCallBack() {
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void setLoginChange(boolean loginChange) {
        this.loginChange = loginChange;
    }

    public void unRegisterLifeCallBack() {
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // Push is switched on each time any activity starts.
            GeTuiUtils.turnOnPush(getApplicationContext());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Clearing pending tasks first leaves at most one Bluetooth check waiting: resumes at
            // 0 ms and 400 ms give a single check at 1400 ms.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothAdapter bluetoothAdapter = BLEPermission.initBLE();
                    boolean bluetoothOn = false;
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        bluetoothOn = true;
                    }
                    // Binds only when no service exists yet, mainActivity is set and the adapter
                    // is present and enabled; otherwise nothing happens until the next resume.
                    if (BLEService.getBLEService() == null && mainActivity != null && bluetoothOn) {
                        BLEService.bindBLEService(mainActivity);
                    }
                }
            }, 1000L);
            // Completes a logout deferred by logoutReceiver: the session is cleared, the resumed
            // activity is finished, and the flag is reset so this happens once.
            if (loginChange && SessionManager.getInstance().isLogin()) {
                ToastHelper.showToast(R.string.login_in_other_device_relogin_plz);
                SessionManager.getInstance().removeLoginInfo(activity, LoginPwdActivity.class);
                activity.finish();
                loginChange = false;
            }

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Once no activity is in the foreground, push is turned off and any Bluetooth check
            // still waiting from onActivityResumed is cancelled.
            if (!ApplicationUtils.isAppForeground()) {
                GeTuiUtils.turnOffPush(getApplicationContext());
                mHandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
