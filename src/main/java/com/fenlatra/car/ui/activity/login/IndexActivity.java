/*
 * Launch screen that decides which screen opens next. When the stored app version differs from the
 * installed one, it shows an agreement dialog first. Only after the user accepts does it
 * initialize crash reporting and push, store the version and continue; declining closes the
 * screen. It then restores the last saved user from the database into the session. For a logged-in
 * user it fetches the car list, with a 3000 ms handler timeout that falls back to cars cached in
 * the database; the reply, a failure or the timeout picks a current device and opens MainActivity.
 * Without a login it opens MainActivity in test mode, or else the password login screen.
 */
package com.fenlatra.car.ui.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.CommonUtils;
import com.ixvavia.base.utils.GeTuiUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.SPUtils;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.dialog.AgreementDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class IndexActivity extends LibraryActivity {
    /**
     * Tag sent with the car-list request, so the timeout handler and the token-error receiver can
     * cancel it through HttpRequestProxy.
     */
    public final static String TAG = "IndexActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    /**
     * This handler is created on the main thread when the activity is built. handleMessage runs
     * only for messages, such as the timeout sent from getUserCar's onStart. The Runnables posted
     * from initView are run directly by the handler and never reach handleMessage.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Timeout path, reached when the car list has not answered within 3000 ms. It cancels
            // the request tagged TAG before falling back to cached data.
            HttpRequestProxy.getInstance().cancel(TAG);
            // Cars cached in the database for the session user's id are added to the session's car
            // list.
            List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
            if (userCarList != null && userCarList.size() > 0) {
                for (UserCar userCar: userCarList) {
                    SessionManager.getInstance().addUserCar(userCar);
                }
                // The current device defaults to the first cached car. It is replaced by
                // getLastConnectUserCar's result only when the stored last-connected value for
                // this phone is non-empty and that call returns a car. Example: with cars [A, B]
                // and an empty stored value, A becomes current.
                if (userCarList.size() > 0) {
                    UserCar userCar = userCarList.get(0);
                    String id = (String) SPUtils.get(IndexActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                    if (!TextUtils.isEmpty(id) && CommonUtils.getLastConnectUserCar(userCarList, id) != null) userCar = CommonUtils.getLastConnectUserCar(userCarList, id);
                    SessionManager.getInstance().setCurrentDevice(userCar.getMac(), userCar.getName());
                }
            }
            // A logged-in session opens MainActivity, and so does test mode, which LoginActivity's
            // test button sets. Otherwise the password login screen opens.
            if (SessionManager.getInstance().isLogin()) {
                MainActivity.startAct(IndexActivity.this);
            } else if (SPUtils.getInstance().getBoolean("test_model", false)) {
                MainActivity.startAct(IndexActivity.this);
            } else {
                LoginPwdActivity.startAct(IndexActivity.this);
            }

            // The launch screen finishes on this path, so back navigation does not return to it.
            IndexActivity.this.finish();
        }
    };

    /**
     * Registered in initView only after the agreement step. On the token-error broadcast it
     * cancels the in-flight car-list request tagged TAG.
     */
    private BroadcastReceiver logoutRecevice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("action_token_error", intent.getAction())) {
                HttpRequestProxy.getInstance().cancel(TAG);
                mHandler.removeCallbacks(null);
            }
        }
    };

    /**
     * Starts the car-list request for startup. onSuccess and onFail both remove the pending
     * timeout message before navigating, and the timeout cancels the request.
     */
    private void getUserCar(UserInfo info) {
        CarApi.getCarList(info, TAG, new AHttpCallBack() {
            @Override
            public void onStart() {
                // Arms the 3000 ms timeout as the request starts. If it fires first, handleMessage
                // takes the cached-data route.
                mHandler.sendEmptyMessageDelayed(1, 3000);
            }

            @Override
            public void onSuccess(String data, String msg) {
                // Disarms the timeout before touching the session, so handleMessage does not also
                // navigate.
                mHandler.removeCallbacksAndMessages(null);
                UserCarBean userCarBean = GsonUtils.decodeJSON(data, UserCarBean.class);
                if (userCarBean != null) {
                    try {
                        // Only a non-empty list replaces the session's cars. An empty or missing
                        // list leaves them as they were.
                        if (userCarBean.getCars() != null && userCarBean.getCars().size() > 0) {
                            List<UserCarBean.CarsBean> carsBeanList = userCarBean.getCars();
                            SessionManager.getInstance().removeUserCar();
                            for (int i = 0; i < carsBeanList.size(); i++) {
                                UserCar userCar = UserCar.copyFromUserCarBean(carsBeanList.get(i));
                                SessionManager.getInstance().addUserCar(userCar);
                            }
                            // With no stored last-connected value for this phone, getLastUserCar's
                            // car becomes current and its MAC is stored under the same key, so the
                            // next start takes the else branch. Otherwise getLastConnectCar
                            // resolves the stored value against the fresh list; when nothing
                            // matches, the current device is left unchanged.
                            if (carsBeanList.size() > 0) {
                                String id = (String) SPUtils.get(IndexActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                                if (TextUtils.isEmpty(id)) {
                                    UserCarBean.CarsBean lastCars = CommonUtils.getLastUserCar(carsBeanList);
                                    if (lastCars != null) {
                                        SessionManager.getInstance().setCurrentDevice(lastCars.getMac(), lastCars.getName());
                                        SPUtils.put(IndexActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), lastCars.getMac());
                                    }
                                }else{
                                    UserCarBean.CarsBean lastConnectCars = CommonUtils.getLastConnectCar(carsBeanList, id);
                                    if (lastConnectCars != null) SessionManager.getInstance().setCurrentDevice(lastConnectCars.getMac(), lastConnectCars.getName());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached even when decoding returned null or copying threw, since those
                // exceptions are only logged. MainActivity therefore opens on every success, with
                // the decoded bean, possibly null, as the data extra.
                Intent intent = new Intent(IndexActivity.this, MainActivity.class);
                intent.putExtra("data", userCarBean);
                MainActivity.startAct(IndexActivity.this, intent);
                IndexActivity.this.finish();
            }

            @Override
            public void onFail(int errorNo, String strMsg, String rawMsg) {
                mHandler.removeCallbacksAndMessages(null);
                // Error 15009 skips the cache fallback and opens MainActivity with the session's
                // car list untouched. Every other error restores cars from the database the same
                // way the timeout does.
                if (errorNo != 15009) {
                    List<UserCar> userCarList = DaoUtils.getInstance().getUserCarDao().query(String.valueOf(SessionManager.getInstance().getUserInfo().getId()));
                    if (userCarList != null && userCarList.size() > 0) {
                        for (UserCar userCar: userCarList) {
                            SessionManager.getInstance().addUserCar(userCar);
                        }
                        if (userCarList.size() > 0) {
                            UserCar userCar = userCarList.get(0);
                            String id = (String) SPUtils.get(IndexActivity.this, "lastconnectdevice" + SessionManager.getInstance().getUserInfo().getPhone(), "");
                            if (!TextUtils.isEmpty(id) && CommonUtils.getLastConnectUserCar(userCarList, id) != null) userCar = CommonUtils.getLastConnectUserCar(userCarList, id);
                            SessionManager.getInstance().setCurrentDevice(userCar.getMac(), userCar.getName());
                        }
                    }
                }
                MainActivity.startAct(IndexActivity.this);
                IndexActivity.this.finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the task already has activities and the launcher fires its MAIN intent again, this
        // extra copy closes at once. The user then returns to the screen already on top of the
        // task instead of restarting the startup flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        try {
            // The dialog appears whenever the stored version differs from the installed
            // versionCode. On first install the stored default of 0 differs from it; after
            // acceptance the current code is stored, so the dialog only returns once versionCode
            // changes.
            int localVersion = SPUtils.getInstance().getInt("niuyao_cat_version", 0);
            int tempVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (localVersion != tempVersion) {
                AgreementDialog dialog = new AgreementDialog();
                dialog.setOnUserClick(flag -> {
                    // Crash reporting and push start only after acceptance. This branch then does
                    // the same restore-and-route steps as the else branch below, plus storing the
                    // version.
                    if (flag) {
                        CrashReport.initCrashReport(getApplicationContext(), "8f09f83ef2", true);
                        GeTuiUtils.initGeTui(IndexActivity.this, R.mipmap.icon_logo_mini, R.mipmap.icon_logo_mini, getResources().getString(R.string.app_name), MainActivity.class, LoginPwdActivity.class);
                        SPUtils.getInstance().put("niuyao_cat_version", tempVersion);
                        BroadcastReceiverUtils.registerNotExported(IndexActivity.this, logoutRecevice, new IntentFilter("action_token_error"));
                        // The most recent user row in the database becomes the session user.
                        // LoginActivity inserts that row after a successful login.
                        UserInfo userInfo = DaoUtils.getInstance().getUserInfoDao().queryLast();
                        SessionManager.getInstance().setUserInfo(userInfo);
                        // Logged in: fetch cars after 100 ms. Not logged in: wait 1000 ms, then
                        // open MainActivity in test mode or else the password login screen, and
                        // finish.
                        if (SessionManager.getInstance().isLogin()) {
                            mHandler.postDelayed(()->{
                                getUserCar(SessionManager.getInstance().getUserInfo());
                            }, 100);
                        } else {
                            mHandler.postDelayed(()-> {
                                if (SPUtils.getInstance().getBoolean("test_model", false)) {
                                    MainActivity.startAct(IndexActivity.this);
                                } else {
                                    LoginPwdActivity.startAct(IndexActivity.this);
                                }
                                finish();
                            }, 1000);
                        }
                    } else {
                        // Declining closes the screen without storing the version, so the dialog
                        // shows again on the next launch.
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "Launcher");
            } else {
                // Version already accepted: the same initialization and routing as the accepted
                // dialog branch, without storing the version.
                CrashReport.initCrashReport(getApplicationContext(), "8f09f83ef2", true);
                GeTuiUtils.initGeTui(IndexActivity.this, R.mipmap.icon_logo_mini, R.mipmap.icon_logo_mini, getResources().getString(R.string.app_name), MainActivity.class, LoginPwdActivity.class);
                BroadcastReceiverUtils.registerNotExported(IndexActivity.this, logoutRecevice, new IntentFilter("action_token_error"));
                UserInfo userInfo = DaoUtils.getInstance().getUserInfoDao().queryLast();
                SessionManager.getInstance().setUserInfo(userInfo);
                if (SessionManager.getInstance().isLogin()) {
                    mHandler.postDelayed(()->{
                        getUserCar(SessionManager.getInstance().getUserInfo());
                    }, 100);
                } else {
                    mHandler.postDelayed(()-> {
                        if (SPUtils.getInstance().getBoolean("test_model", false)) {
                            MainActivity.startAct(IndexActivity.this);
                        } else {
                            LoginPwdActivity.startAct(IndexActivity.this);
                        }
                        finish();
                    }, 1000);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is initialized and no navigation is scheduled.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Drops the pending timeout message and any delayed navigation Runnable, so none of
            // them fires after destroy.
            mHandler.removeCallbacksAndMessages(null);
            // unregisterReceiver throws if the receiver was never registered, for example after
            // declining the agreement or after the early finish on a repeated launcher start. The
            // surrounding catch swallows that.
            unregisterReceiver(logoutRecevice);
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
