/*
 * Lets a logged-in user create a new authorization for the car in one of three modes, chosen by
 * the "type" extra: 1 for a named mobile number, 0 for a scanned QR code and 2 for a mini-program
 * share. initView reads the mode from the intent or the saved state and shows only the views that
 * mode needs. A tap on tv_auth_again runs addAuth, which validates the input and works out the
 * duration in seconds, and then commitAuth sends it through CarApi. On success the activity sets
 * RESULT_OK and then closes (mode 1), shows the returned code and QR image (mode 0) or hands the
 * code to WechatUtils (mode 2). wxReceiver reports how that share ended; it is registered in
 * initView and unregistered in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.WechatUtils;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAuthActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_mobile)
    QEditText etMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.et_time)
    QEditText etTime;
    @BindView(R.id.tv_qrcode)
    QTextView tvQrCode;
    @BindView(R.id.rg_auth_time)
    RadioGroup rgAuthTime;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    private DialogHelpUtils mDialogHelpUtils;

    /**
     * Preset durations in seconds, the same unit the custom field produces by multiplying its
     * hours by 3600.
     */
    private final long SIX_HOUR = 6 * 3600;
    private final long ONE_DAY = 24 * 3600;
    private final long ONE_WEEK = 168 * 3600;
    private final long ONE_YEAR = 8760 * 3600L;
    /**
     * 1-指定人  0-扫码二维码  2--小程序
     */
    private int type;

    /**
     * Validates the form and resolves the duration, with a non-empty custom hours field taking
     * priority over the radio group. Mode 1 needs a mobile number and goes through a confirmation
     * dialog; the other modes commit at once.
     */
    private void addAuth() {
        if (type == 1 && TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            ToastHelper.showToast("请填写授权人信息");
            return;
        }
        // Stays 0 when the custom field is empty and no radio button is checked, because
        // getCheckedRadioButtonId then returns -1 and no case matches.
        long selectTime = 0;
        String customTime = etTime.getText().toString();
        if (!TextUtils.isEmpty(customTime)) {
            long hours;
            try {
                hours = Long.parseLong(customTime);
            } catch (NumberFormatException e) {
                ToastHelper.showToast("请填写正确的授权时长");
                return;
            }
            // Rejects hour counts whose product with 3600 would overflow a long. For example, "5"
            // passes and becomes 18000 seconds.
            if (hours > Long.MAX_VALUE / 3600 || hours < Long.MIN_VALUE / 3600) {
                ToastHelper.showToast("请填写正确的授权时长");
                return;
            }
            selectTime = hours * 3600L;
        } else {
            switch (rgAuthTime.getCheckedRadioButtonId()) {
                case R.id.rb_6:
                    selectTime = SIX_HOUR;
                    break;
                case R.id.rb_day:
                    selectTime = ONE_DAY;
                    break;
                case R.id.rb_week:
                    selectTime = ONE_WEEK;
                    break;
                case R.id.rb_year:
                    selectTime = ONE_YEAR;
                    break;
            }
        }
        if (type == 1) {
            // Copied into an effectively final local so the dialog lambda can capture it, since
            // selectTime is reassigned above.
            long finalSelectTime = selectTime;
            mDialogHelpUtils.showTipDialog(getString(R.string.confirm_car_auth),
                    getString(R.string.auth_person_) + etMobile.getText().toString() + "\n" +
                            getString(R.string.auth_time_) + MainActivity.getTimeString(selectTime),
                    getString(R.string.back_to_change), getString(R.string.sure), false
                    , integer -> {
                        // Only a callback value of 1 commits; any other value leaves the form open
                        // for editing.
                        if (integer == 1) {
                            commitAuth(finalSelectTime);
                        }
                    });
        } else {
            commitAuth(selectTime);
        }
    }

    /**
     * Sends the request and reacts according to the mode. Mode 0 is sent as 2, so QR and
     * mini-program requests differ only in what happens after success.
     */
    private void commitAuth(long selectTime) {
        int authType = type;
        if (type == 0) {
            authType = 2;
        }
        CarApi.addDeputyOwner(authType, selectTime, etMobile.getText().toString(), new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.committing_msg));
            }

            @Override
            public void onSuccess(String response, String msg) {
                hideLoadingDialog();
                ToastHelper.showToast(msg);
                // Set before the mode branch so the caller gets RESULT_OK even when this screen
                // stays open to show the QR code or the share.
                setResult(RESULT_OK);
                if (type == 1) {
                    finish();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString returns an empty string instead of throwing when a key is
                        // absent, so only a response that is not a JSON object reaches the catch.
                        String code = jsonObject.optString("permissionCode");
                        String qrUrl = jsonObject.optString("qrImageUrl");
                        if (type == 2) {
                            Bitmap img = BitmapFactory.decodeResource(getResources(), R.mipmap.mini_program_cover_two);
                            WechatUtils.getInstance().shareToWxSmallApp(img, code);
                        } else {
                            tvQrCode.setText("授权码" + code);
                            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                                    .placeHolder(R.drawable.icon_default_car_brand)
                                    .errorDrawable(R.drawable.icon_default_car_brand)
                                    .build();
                            ImageLoaderProxy.getInstance().showImage(ivQrcode, qrUrl, options);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errorEvent, String msg) {
                AddAuthActivity.this.showFailedDialog(errorEvent);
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
                // A missing extra defaults to -100 and falls to the generic error toast, while 0
                // shows nothing at all.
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
     * Started for a result so the caller learns of a new authorization through RESULT_OK. The type
     * must be 0, 1 or 2 to select a layout.
     */
    public static void startAct(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, AddAuthActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing mode, and then the value saved by onSaveInstanceState is tried. A
            // mode that is still unknown leaves the layout's default visibility and title.
            type = intent.getIntExtra("type", -1);
        }
        if (type == -1 && savedInstanceState != null) {
            type = savedInstanceState.getInt("type", -1);
        }
        if (type == 1) {
            llMobile.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.mobile_auth);
        } else if (type == 2) {
            tvTitle.setText(R.string.wechat_auth);
        } else if (type == 0) {
            tvTitle.setText(R.string.qrcode_auth);
            ivQrcode.setVisibility(View.VISIBLE);
            tvQrCode.setVisibility(View.VISIBLE);
        }
        // Registered here and removed in onDestroy, so each creation pairs one registration with
        // one unregistration.
        BroadcastReceiverUtils.registerNotExported(this, wxReceiver, new IntentFilter("action_wx_resp"));
        mDialogHelpUtils = new DialogHelpUtils(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_auth_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
        // Balances the registration in initView; a receiver left registered would keep a reference
        // to this activity.
        unregisterReceiver(wxReceiver);
        wxReceiver = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }
}
