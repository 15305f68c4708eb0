/*
 * Lets the user turn start-up unlock methods on and off: gesture, fingerprint and number code. The
 * choice is kept in the user's StartPassword record. initView loads the record and marks each
 * option selected when it is on. A click on an option that is on asks before turning it off; a
 * click on one that is off opens its setup screen or dialog. Each change writes the record through
 * the DAO's insert and sets RESULT_OK. The counter time follows how many options are on, and
 * onBackPressed uses it to warn when one or none is on.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.dialog.FingerprintCheckDialog;

/**
 * 启动密码设置
 */

public class StartPwdSetActivity extends LibraryActivity {


    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_gesture)
    QTextView tvGesture;
    @BindView(R.id.tv_face)
    QTextView tvFace;
    @BindView(R.id.tv_fingerprint)
    QTextView tvFingerprint;
    @BindView(R.id.ll_num_pwd)
    LinearLayout llNumPwd;
    /**
     * Created on first use and reused for every confirmation dialog on this screen.
     */
    private DialogHelpUtils dialogHelpUtils;
    /**
     * Counts the start methods currently enabled (gesture, fingerprint, number code). 1 or less
     * triggers the warning on back.
     */
    private int time = 0;
    /**
     * In-memory copy of the record that the toggles edit. It is re-queried after the number and
     * gesture setups, because those flows save their own copy.
     */
    private StartPassword query;
    private static final int REQUEST_CODE_SET_GESTURE = 0x03;

    private DialogHelpUtils getDialogHelpUtils() {
        if (dialogHelpUtils == null) {
            dialogHelpUtils = new DialogHelpUtils(StartPwdSetActivity.this);
        }
        return dialogHelpUtils;
    }

    @OnClick({R.id.iv_back, R.id.tv_gesture, R.id.tv_face, R.id.tv_fingerprint, R.id.ll_num_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_gesture:
                //手势密码
                if (tvGesture.isSelected()) {
                    // Index 0 is cancel and keeps the gesture on; index 1 turns it off. The record
                    // is written and RESULT_OK set for either button.
                    getDialogHelpUtils().showTipDialog(null, getString(R.string.close_gesture_pwd), getString(R.string.cancel), getString(R.string.complete), false, new OnButtonClickCallBack() {
                        @Override
                        public void onButtonClick(int index) {
                            StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                            tvGesture.setSelected(index == 0);
                            query.setGestureOpen(index == 0);
                            DaoUtils.getInstance().getStartPasswordDao().insert(query);
                            if (index == 1) {
                                // Only the confirm button lowers the counter, matching the option
                                // going off.
                                time--;
                            }
                        }
                    });
                } else {
                    GestureSetActivity.startAct(StartPwdSetActivity.this, REQUEST_CODE_SET_GESTURE);
                    // The count rises in onActivityResult, once the setup screen returns with
                    // success.
                }
                break;
            case R.id.tv_face:
                // Face unlock only shows a toast; it never changes the record or the counter.
                ToastHelper.showToast(R.string.face_without_support);
                break;
            case R.id.tv_fingerprint:
                if (tvFingerprint.isSelected()) {
                    // Same two-button rule as the gesture: 0 keeps fingerprint on, 1 turns it off,
                    // and the record is saved either way.
                    getDialogHelpUtils().showTipDialog(null, getString(R.string.close_fingerprint_pwd), getString(R.string.cancel), getString(R.string.complete), false, new OnButtonClickCallBack() {
                        @Override
                        public void onButtonClick(int index) {
                            tvFingerprint.setSelected(index == 0);
                            query.setFingerprintOpen(index == 0);
                            DaoUtils.getInstance().getStartPasswordDao().insert(query);
                            StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                            if (index == 1) {
                                time--;
                            }
                        }
                    });
                } else {
                    FingerprintCheckDialog checkDialog = new FingerprintCheckDialog();
                    checkDialog.show(this, FingerprintCheckDialog.SET_FINGERPRINT);
                    checkDialog.setOnSuccess(new FingerprintCheckDialog.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                            ToastHelper.showToast(R.string.fingerprint_pwd_set_success);
                            tvFingerprint.setSelected(true);
                            query.setFingerprintOpen(true);
                            DaoUtils.getInstance().getStartPasswordDao().insert(query);
                            // The counter rises only in the success callback; a failed or
                            // dismissed check leaves it and the record unchanged.
                            time++;
                        }

                        @Override
                        public void onFail() {
                            ToastHelper.showToast(R.string.fingerprint_disable_wait_plz);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                break;
            case R.id.ll_num_pwd:
                if (llNumPwd.isSelected()) {
                    getDialogHelpUtils().showTipDialog(null, getString(R.string.close_number_pwd), getString(R.string.cancel), getString(R.string.complete), false, index -> {
                        // Unlike the other toggles, the record is saved only on confirm. Turning
                        // this off clears the stored number, because a non-empty number is what
                        // marks this option as on.
                        llNumPwd.setSelected(index == 0);
                        if (index == 1) {
                            query.setNumber(null);
                            DaoUtils.getInstance().getStartPasswordDao().insert(query);
                            StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                            time--;
                        }
                    });
                } else {
                    // The dialog asks for the code twice and stores it in its own copy of the record.
                    FingerprintCheckDialog numberDialog = new FingerprintCheckDialog();
                    numberDialog.show(this, FingerprintCheckDialog.SET_NUMBER_PASSWORD);
                    numberDialog.setOnSuccess(new FingerprintCheckDialog.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                            // Reloads the record so later edits on this screen start from the copy
                            // that holds the new number.
                            query = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
                            llNumPwd.setSelected(true);
                            time++;
                        }

                        @Override
                        public void onFail() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                break;
        }
    }

    public static void startAct(Activity activity, int code) {
        Intent intent = new Intent(activity, StartPwdSetActivity.class);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Fragment version, so the result is delivered to the fragment's onActivityResult.
     */
    public static void startAct(Fragment fragment, int code) {
        Intent intent = new Intent(fragment.getActivity(), StartPwdSetActivity.class);
        fragment.startActivityForResult(intent, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_pwd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the gesture request code is handled; a cancelled gesture setup
        // changes nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SET_GESTURE) {
                //返回
                StartPwdSetActivity.this.setResult(Activity.RESULT_OK);
                //从数据库中查找数据
                query = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
                // The count rises only on an off-to-on change, so a gesture that was already on is
                // not counted twice. Example: gesture off and fingerprint on gives time 1; a
                // successful setup turns the gesture on and time becomes 2.
                boolean wasGestureOpen = tvGesture.isSelected();
                tvGesture.setSelected(query.isGestureOpen());
                if (!wasGestureOpen && query.isGestureOpen()) {
                    time++;
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //查找数据
        tvTitle.setText(R.string.password_open);
        // A missing record is replaced by a new one with the user id, so every branch has a record
        // to edit. The new record is stored only once an option changes.
        query = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
        if (query == null) {
            query = new StartPassword();
            query.setUserId(SessionManager.getInstance().getUserInfo().getId());
        }
        tvGesture.setSelected(query.isGestureOpen());
        tvFingerprint.setSelected(query.isFingerprintOpen());
        llNumPwd.setSelected(!TextUtils.isEmpty(query.getNumber()));

        // Seeds the counter from the stored methods, so it starts at 0 to 3.
        if (tvGesture.isSelected()) {
            time++;
        }
        if (tvFingerprint.isSelected()) {
            time++;
        }
        if (llNumPwd.isSelected()) {
            time++;
        }
    }

    @Override
    public void onBackPressed() {
        // With one or no method on, a dialog appears instead of leaving. Index 1 ("继续设置") keeps
        // the user on this screen; index 0 leaves through the normal back handling. Example: only
        // fingerprint on gives time 1 and shows the dialog.
        if (time <= 1) {
            getDialogHelpUtils().showTipDialog(null, "为保证使用安全，建议使用设置两种以上启动密码！", "取消", "继续设置", false, index -> {
                if (index == 1) {
                    return;
                } else {
                    StartPwdSetActivity.super.onBackPressed();
                }
            });
        } else {
            // With two or more methods on, the screen closes at once.
            finish();
        }
    }
}
