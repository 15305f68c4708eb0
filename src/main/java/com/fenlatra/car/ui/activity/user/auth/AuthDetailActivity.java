/*
 * Shows one existing authorization, passed in as a serialized AuthPerson, and lets the owner renew
 * it with a new duration, cancel it or delete it. initView restores the record from the intent or
 * the saved state, picks mode 2 when the permission type is wx_mini_program and mode 1 otherwise,
 * and runs getTimeString. That call both formats the current duration and seeds the selectTime and
 * timeIndex fields. AuthTimeSelectDialog and the custom-hours field change timeIndex, and addAuth
 * turns it back into seconds before commitAuth. cancelAuth and showDeleteDialog ask for
 * confirmation first and then call CarApi, and each successful call sets RESULT_OK so the
 * launching screen can refresh.
 */
package com.fenlatra.car.ui.activity.user.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.AuthPerson;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.WechatUtils;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.dialog.AuthTimeSelectDialog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthDetailActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.iv_head)
    CircleImageview ivHead;
    @BindView(R.id.tv_auth_type)
    QTextView tvAuthType;
    @BindView(R.id.tv_mobile)
    QTextView tvMobile;
    @BindView(R.id.et_custom)
    QEditText etCustom;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.tv_auth_time)
    QTextView tvAuthTime;
    @BindView(R.id.tv_take_effect_time)
    QTextView tvTakeEffectTime;
    @BindView(R.id.tv_delete)
    QTextView tvDelete;
    @BindView(R.id.tv_auth_again)
    QTextView tvAuthAgain;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    private DialogHelpUtils mDialogHelpUtils;
    private AuthPerson authPerson;
    private AuthTimeSelectDialog authTimeSelectDialog;

    /**
     * Preset durations in seconds; getTimeString recognizes them by their hour counts 6, 24, 168
     * and 8760.
     */
    private final long SIX_HOUR = 6 * 3600;
    private final long ONE_DAY = 24 * 3600;
    private final long ONE_WEEK = 168 * 3600;
    private final long ONE_YEAR = 8760 * 3600L;
    /**
     * 1 for a mobile-number authorization and 2 for a mini-program one, passed unchanged to
     * CarApi.
     */
    private int type = 1;
    /**
     * Duration in seconds, seeded by getTimeString and recomputed by addAuth; cancelAuth also
     * sends it.
     */
    private long selectTime;
    /**
     * 0-六小时  1-一天  2-一周  3-一年   4-自定义
     */
    private int timeIndex;//当前选择时间的索引

    /**
     * Converts timeIndex into seconds and then commits. Index 4 parses the custom field as whole
     * hours, so "12" gives 43200, while an empty or non-numeric entry shows a toast and stops.
     */
    private void addAuth() {
        switch (timeIndex) {
            case 0:
                selectTime = SIX_HOUR;
                break;
            case 1:
                selectTime = ONE_DAY;
                break;
            case 2:
                selectTime = ONE_WEEK;
                break;
            case 3:
                selectTime = ONE_YEAR;
                break;
            case 4:
                String customTime = etCustom.getText().toString();
                if (TextUtils.isEmpty(customTime)) {
                    ToastHelper.showToast("请输入授权时间");
                    return;
                } else {
                    try {
                        // Multiplying by the long 3600L moves the product into long arithmetic
                        // after the int parse.
                        selectTime = Integer.parseInt(customTime) * 3600L;
                    } catch (NumberFormatException e) {
                        ToastHelper.showToast("请输入授权时间");
                        return;
                    }
                }
                break;
        }
        // Mode 1 asks for confirmation and shows the stored phone and the formatted duration; mode
        // 2 commits at once. The lambda reads selectTime as a field when it runs, so no final copy
        // is needed.
        if (type == 1) {
            mDialogHelpUtils.showTipDialog(getString(R.string.confirm_car_auth),
                    getString(R.string.auth_person_) + authPerson.getPhone() + "\n" +
                            getString(R.string.auth_time_) + MainActivity.getTimeString(selectTime),
                    getString(R.string.back_to_change), getString(R.string.sure), false
                    , integer -> {
                        if (integer == 1) {
                            commitAuth(selectTime);
                        }
                    });
        } else {
            commitAuth(selectTime);
        }
    }

    /**
     * Offered instead of deletion when getPermission() returns 3. After confirmation it calls
     * setDeputyOwner with this record's id and the current type and selectTime, and it closes the
     * screen on success.
     */
    private void cancelAuth() {
        mDialogHelpUtils.showTipDialog("取消授权", "确认要取消授权吗",
                getString(R.string.cancel), getString(R.string.complete), false
                , integer -> {
                    if (integer == 1) {
                        CarApi.setDeputyOwner(type, selectTime, 6, authPerson.getId(), new AHttpCallBack() {
                            @Override
                            public void onStart() {
                                showLoadingDialog(getString(R.string.committing_msg));
                            }

                            @Override
                            public void onSuccess(String response, String msg) {
                                hideLoadingDialog();
                                ToastHelper.showToast(msg);
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFail(int errCode, String errorEvent, String msg) {
                                AuthDetailActivity.this.showFailedDialog(errorEvent);
                            }
                        });
                    }
                });
    }

    /**
     * Re-issues the authorization for the stored phone number. Unlike AddAuthActivity, this screen
     * stays open on success, and only mode 2 parses the response and shares the returned code
     * through WechatUtils.
     */
    private void commitAuth(long selectTime) {
        CarApi.addDeputyOwner(type, selectTime, authPerson.getPhone(), new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.committing_msg));
            }

            @Override
            public void onSuccess(String response, String msg) {
                hideLoadingDialog();
                ToastHelper.showToast(msg);
                setResult(RESULT_OK);
                if (type == 2) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("permissionCode");
                        Bitmap img = BitmapFactory.decodeResource(getResources(), R.mipmap.mini_program_cover_two);
                        WechatUtils.getInstance().shareToWxSmallApp(img, code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errorEvent, String msg) {
                AuthDetailActivity.this.showFailedDialog(errorEvent);
            }
        });
    }

    /**
     * Formats a duration given in seconds and, as side effects, stores it in selectTime and sets
     * timeIndex, so initView's call also prepares addAuth. Integer division truncates to whole
     * hours: 86400 gives 24 and index 1, while 36000 gives 10, the label "10小时", index 4 and a
     * visible custom box.
     */
    private String getTimeString(long intervalTime) {
        selectTime = intervalTime;
        String timeString = "";
        long time = intervalTime / 3600;
        if (time == 8760) {
            timeIndex = 3;
            timeString = getString(R.string.one_year);
        } else if (time == 168) {
            timeIndex = 2;
            timeString = getString(R.string.one_week);
        } else if (time == 24) {
            timeIndex = 1;
            timeString = getString(R.string.one_day);
        } else if (time == 6) {
            timeIndex = 0;
            timeString = getString(R.string.six_hour);
        } else {
            llCustom.setVisibility(View.VISIBLE);
            timeString = time + "小时";
            timeIndex = 4;
        }
        return timeString;
    }

    /**
     * Asks for confirmation, then deletes this record by its id; success sets RESULT_OK and closes
     * the screen.
     */
    private void showDeleteDialog() {
        mDialogHelpUtils.showTipDialog(getString(R.string.confirm_delete), getString(R.string.confirm_delete_auth_msg),
                getString(R.string.cancel), getString(R.string.delete), false
                , integer -> {
                    if (integer == 1) {
                        CarApi.deleteDeputyOwner(authPerson.getId(), new AHttpCallBack() {
                            @Override
                            public void onStart() {
                                showLoadingDialog(getString(R.string.deleting));
                            }

                            @Override
                            public void onSuccess(String response, String msg) {
                                hideLoadingDialog();
                                ToastHelper.showToast(msg);
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFail(int errCode, String errorEvent, String msg) {
                                AuthDetailActivity.this.showFailedDialog(errorEvent);
                            }
                        });
                    }
                });
    }

    /**
     * 微信广播接收
     */
    private BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if ("action_wx_resp".equals(intent.getAction())) {
                // Same handling as in AddAuthActivity: code 0 shows nothing, and a missing code
                // defaults to -100 and gets the generic error toast.
                int code = intent.getIntExtra("extras_wx_resp_code", -100);

                switch (code) {
                    case 0:
                        break;
                    case -5:
                        ToastHelper.showToast(R.string.wechat_unsupport);
                        break;
                    case -4:
                        ToastHelper.showToast(R.string.wechat_auth_denied);
                        break;
                    case -2:
                        ToastHelper.showToast("已取消分享");
                        break;
                    default:
                        ToastHelper.showToast(R.string.wechat_error);
                        break;
                }
            }
        }
    };

    /**
     * The AuthPerson goes into the intent as a Serializable extra, and initView reads it back
     * under the same key.
     */
    public static void startAct(Activity activity, AuthPerson authPerson, int requestCode) {
        Intent intent = new Intent(activity, AuthDetailActivity.class);
        intent.putExtra("authPerson", authPerson);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Serializable seri = intent.getSerializableExtra("authPerson");
        // Falls back to the record saved by onSaveInstanceState when the intent carries none.
        if (seri == null) {
            seri = savedInstanceState.getSerializable("authPerson");
        }
        if (seri == null) {
            return;
        }
        if (seri instanceof AuthPerson) {
            authPerson = (AuthPerson) seri;
        }
        // The permission type decides the mode and whether the phone row or the WeChat row is
        // visible; type keeps its default of 1 unless the type matches.
        if ("wx_mini_program".equals(authPerson.getPermissionType())) {
            type = 2;
            llMobile.setVisibility(View.GONE);
            llWechat.setVisibility(View.VISIBLE);
            tvAuthType.setText(R.string.wechat_auth);

        } else {
            llMobile.setVisibility(View.VISIBLE);
            llWechat.setVisibility(View.GONE);
            tvAuthType.setText(R.string.mobile_auth);
            tvMobile.setText(authPerson.getPhone());
        }
        ImageLoaderProxy.getInstance().showImage(ivHead, authPerson.getAvatarUrl(),
                ImageLoaderProxy.getInstance().getDefaultOptions());
        // Permission 3 relabels the lower button as cancel, matching the branch in onClick.
        if (authPerson.getPermission() == 3) {
            tvDelete.setText(R.string.cancel_auth);
        } else {
            tvDelete.setText(R.string.delete_auth_msg);
        }
        // Runs before the dialog listener is attached and before any addAuth, because it seeds
        // timeIndex and selectTime.
        String authTime = getTimeString(authPerson.getIntervalTime());
        if (timeIndex == 4) {
            tvAuthTime.setText(R.string.custom);
            // For a custom duration the label shows the custom text and the box gets the bare hour
            // count, so "10小时" becomes "10".
            etCustom.setText(authTime.replace("小时",""));
        } else {
            tvAuthTime.setText(authTime);
        }
        tvTakeEffectTime.setText(String.format("%s至%s", authPerson.getStartTime(), authPerson.getEndTime()));
        mDialogHelpUtils = new DialogHelpUtils(this);
        tvTitle.setText(R.string.auth_person_msg);
        authTimeSelectDialog = new AuthTimeSelectDialog();
        // Picking an entry only updates timeIndex, the label and the custom box's visibility;
        // selectTime is recomputed from timeIndex in addAuth.
        authTimeSelectDialog.setListener(new AuthTimeSelectDialog.SelctListener() {
            @Override
            public void onsure(int index, String content) {
                timeIndex = index;
                tvAuthTime.setText(content);
                if (timeIndex == 4) {
                    llCustom.setVisibility(View.VISIBLE);
                } else {
                    llCustom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        BroadcastReceiverUtils.registerNotExported(this, wxReceiver, new IntentFilter("action_wx_resp"));
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_auth_again,R.id.tv_auth_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth_time:
                // Passes the current timeIndex to the dialog along with the fragment manager and a
                // tag.
                authTimeSelectDialog.show(getSupportFragmentManager(),"AuthDetailActivity",timeIndex);
                break;
            case R.id.tv_delete:
                // Both cancel and delete need a session; without one the login dialog is shown
                // instead.
                if (SessionManager.getInstance().isLogin()) {
                    if (authPerson.getPermission() == 3) {
                        cancelAuth();
                    } else {
                        showDeleteDialog();
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }
                break;
            case R.id.tv_auth_again:
                if (SessionManager.getInstance().isLogin()) {
                    addAuth();
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the registration at the end of initView.
        unregisterReceiver(wxReceiver);
        wxReceiver = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the record so a recreated activity can rebuild itself from the Bundle when the
        // intent lacks it.
        outState.putSerializable("authPerson", authPerson);
    }
}
