/*
 * Runs a phone-number change on one screen by reusing a single input field across three steps
 * tracked in type. In step 0 the user enters a code sent to the current number, in step 1 the new
 * number, and in step 2 a code sent to that new number. initView requests the first code at once.
 * next() checks that code, keeps the returned smsToken and turns the field into an 11-character
 * number entry. next() in step 1 requests a code for the new number, and getCode's success handler
 * moves to step 2 with a 6-character limit. commit() sends both numbers, the token and the code,
 * and back from step 2 undoes the last switch.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.widget.CountTimeButton;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 手机号修改界面
 * </pre>
 */
public class ChangeMobileActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_code)
    QEditText etChangeCode;
    @BindView(R.id.tv_get_code)
    CountTimeButton btnGetChangeCode;
    @BindView(R.id.tv_tips)
    QTextView tvTips;
    @BindView(R.id.tv_next)
    QTextView tvNext;

    /**
     * 0 正在输入原手机号验证码
     * 1 正在输入新手机号
     * 2 正在输入新手机号验证码
     */
    private int type = 0;

    /**
     * Set by next() in step 1 only once it is exactly 11 characters long. getCode (for resends)
     * and commit() reuse it.
     */
    private String newMobile;
    /**
     * Filled from the step-0 checkCode response. It stays at its earlier value (null at first) if
     * the response is not valid JSON, and is empty if the key is missing.
     */
    private String smsToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    /**
     * One watcher serves all steps because the same field holds codes and the number. Every
     * setText("") below therefore disables tvNext until the user types again.
     */
    private TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvNext.setEnabled(s.length() > 0);
        }
    };

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, ChangeMobileActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //title
        tvTitle.setText("身份验证");

        //获取按钮
        btnGetChangeCode.setColorbefore(R.color._31);
        btnGetChangeCode.setColorafter(R.color._ff1f1f);
        etChangeCode.addTextChangedListener(changeWatcher);
        // The code to the current number is requested as soon as the screen opens, so step 0
        // starts with a send already in flight.
        getCode(SessionManager.getInstance().getUserInfo().getPhone());
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_get_code:
                // A resend in step 0 goes to the session's number. In later steps it goes to
                // newMobile, although the button is hidden in step 1.
                if (type == 0) {
                    getCode(SessionManager.getInstance().getUserInfo().getPhone());
                } else {
                    getCode(newMobile);
                }
                break;

            case R.id.tv_next:
                // Steps 0 and 1 share next(), which branches on type again, while step 2 submits.
                if (type == 0) {
                    next();
                } else if (type == 1) {
                    next();
                } else {
                    commit();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only step 2 steps back, to the new-number entry. From steps 0 and 1 the activity
        // finishes.
        if (type == 2) {
            etChangeCode.setHint(R.string.phone_input_tips);
            btnGetChangeCode.clearTimer();

            // Every LengthFilter is replaced, not just the first. For example, after step 2 the
            // filters are [LengthFilter(11), LengthFilter(6)], since getCode appended the 6, and
            // this turns both into 11 so number entry is not cut at 6 characters.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(11);
            InputFilter[] filters = etChangeCode.getFilters();
            // 替换所有长度限制，避免验证码的 6 位限制残留
            boolean replaced = false;
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    filters[i] = lengthFilter;
                    replaced = true;
                }
            }
            if (!replaced) {
                filters = Arrays.copyOf(filters, filters.length + 1);
                filters[filters.length - 1] = lengthFilter;
            }
            etChangeCode.setFilters(filters);

            btnGetChangeCode.setVisibility(View.GONE);
            tvTips.setVisibility(View.INVISIBLE);

            // type is reset before the clear, so the field is empty and tvNext disabled for
            // re-entering the number.
            type = 1;
            etChangeCode.setText("");
            return;
        }
        finish();
    }

    /**
     * 提交新手机号
     */
    private void commit() {
        String code = etChangeCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            etChangeCode.requestFocus();
            ToastHelper.showToast(R.string.code_input_tips);
            return;
        }

        // Sends the current number, the new number, the smsToken from step 0 and the step-2 code.
        UserApi.changeMobile(SessionManager.getInstance().getUserInfo().getPhone(), newMobile, smsToken, code, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.commit_setting));
            }

            @Override
            public void onSuccess(String result, String msg) {
                ToastHelper.showToast("手机号码已更改，请重新登录！");
                // The cached user's phone is updated before the DAO insert so that the stored copy
                // carries the new number. After that the login info is removed with
                // LoginPwdActivity passed as the class.
                SessionManager.getInstance().getUserInfo().setPhone(newMobile);
                DaoUtils.getInstance().getUserInfoDao().insert(SessionManager.getInstance().getUserInfo());
                SessionManager.getInstance().removeLoginInfo(ChangeMobileActivity.this, LoginPwdActivity.class);
            }

            @Override
            public void onFail(int errorCode, String error, String msg) {
                showFailedDialog(error);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone 接收验证码的手机号
     */
    private void getCode(String phone) {
        // A success starts the countdown and clears the field on every send. Only a send made in
        // step 1 also advances to step 2.
        UserApi.getCode(phone, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.code_sending));
            }

            @Override
            public void onSuccess(String result, String msg) {
                showSuccessDialog(msg);
                btnGetChangeCode.startTimer();
                etChangeCode.setText("");
                // Keeps the first two and the last characters from index 6 on, putting five stars
                // between them. "13812345678" is shown as "13*****45678".
                tvTips.setText("已发送验证码到手机号 +86 " + phone.substring(0, 2) + "*****" + phone.substring(6));

                // Resends made in step 0 or step 2 skip this branch, so only the first successful
                // send to the new number switches the field to code entry.
                if (type == 1) {
                    etChangeCode.setHint(R.string.code_input_tips);
                    InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(6);
                    InputFilter[] filters = etChangeCode.getFilters();
                    // The 6-character filter is appended after the existing 11 one. Filters apply
                    // in order, so the effective limit becomes 6.
                    filters = Arrays.copyOf(filters, filters.length + 1);
                    filters[filters.length - 1] = lengthFilter;
                    etChangeCode.setFilters(filters);
                    btnGetChangeCode.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                    etChangeCode.setText("");
                    type = 2;
                }
            }

            @Override
            public void onFail(int errorCode, String error, String msg) {
                showFailedDialog(error);
            }
        });
    }

    /**
     * 下一步
     */
    private void next() {
        if (type == 0) {
            String code = etChangeCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showToast(R.string.code_input_tips);
                return;
            }

            // Verifies the step-0 code against the session's current number, and only a success
            // advances to step 1.
            UserApi.checkCode(SessionManager.getInstance().getUserInfo().getPhone(), code, new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onSuccess(String result, String msg) {
                    hideLoadingDialog();
                    try {
                        JSONObject obj = new JSONObject(result);
                        smsToken = obj.optString("smsToken");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    etChangeCode.setText("");
                    etChangeCode.setHint(R.string.phone_input_tips);
                    btnGetChangeCode.clearTimer();

                    InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(11);
                    InputFilter[] filters = etChangeCode.getFilters();
                    // Replaces only the first LengthFilter found, or appends one if none exists.
                    // In step 0 the field has had no filter added yet.
                    int position = -1;
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] instanceof InputFilter.LengthFilter) {
                            position = i;
                            break;
                        }
                    }
                    if (position == -1) {
                        filters = Arrays.copyOf(filters, filters.length + 1);
                        filters[filters.length - 1] = lengthFilter;
                    } else {
                        filters[position] = lengthFilter;
                    }
                    etChangeCode.setFilters(filters);

                    btnGetChangeCode.setVisibility(View.GONE);
                    tvTips.setVisibility(View.INVISIBLE);

                    type = 1;
                }

                @Override
                public void onFail(int errorCode, String error, String msg) {
                    showFailedDialog(error);
                }
            });
        } else if (type == 1) {
            newMobile = etChangeCode.getText().toString();
            // Only the length is checked here, so any 11 characters pass to getCode.
            if (newMobile.length() != 11) {
                ToastHelper.showToast("请输入正确的手机号码");
                return;
            }
            // The step changes only in getCode's success handler. If the send fails, the screen
            // stays in step 1 with the number still entered.
            getCode(newMobile);
        }
    }
}
