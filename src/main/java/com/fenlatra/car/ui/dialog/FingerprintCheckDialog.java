/*
 * Shows a bottom dialog that, depending on the mode passed to show, runs a fingerprint scan, a
 * gesture-pattern check, or setting or checking a number password. Each mode lives in a ViewStub
 * panel that is inflated on first use and handled by an inner helper class. initView loads the
 * logged-in user's stored start-password record into query and then opens one of showFingerprint,
 * showGesture or showPassword. The fingerprint and gesture panels can switch to another panel by
 * changing type and calling the next show method. All panels share type, query, errorTime,
 * surplusTime and the OnSuccess callback with the dialog; logged in, input is compared against the
 * stored record, while logged out any completed check counts as a pass.
 */
package com.fenlatra.car.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.base.LibraryDialog;
import com.ixvavia.library.customerpasswordview.PassWordLayout;
import com.ixvavia.library.customerpasswordview.PasswordKeyboardView;
import com.ixvavia.library.interf.OnForgetPasswordListener;
import com.ixvavia.library.interf.OnPassWordInputListener;
import com.ixvavia.library.utils.EncryptUtils;
import com.ixvavia.library.utils.FingerprintUtil;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.GestureLockViewGroup;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.carset.StartPwdSetActivity;
import com.fenlatra.car.ui.activity.user.personal.CheckMobileActivity;
import com.fenlatra.car.ui.activity.user.personal.CheckPasswordActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 指纹密码、手势密码、数字密码的设置与校验弹窗
 *  已登录
 *      手势、数字密码需已设置才可用，校验失败后显示剩余错误次数，错误次数上限为5次
 *  未登录
 *      指纹、手势、数字密码均可任意输入，操作后立即结束
 */

public class FingerprintCheckDialog extends LibraryDialog {

    /**
     * Mode values passed to show and read by initView; both fingerprint modes use the fingerprint
     * panel, and both number modes use the password panel.
     */
    public static final int SET_FINGERPRINT = 0;
    public static final int CHECK_FINGERPRINT = 1;
    public static final int CHECK_GESTURE = 2;
    public static final int SET_NUMBER_PASSWORD = 3;
    public static final int CHECK_NUMBER_PASSWORD = 4;

    /**
     * Request code passed to both CheckPasswordActivity and CheckMobileActivity; only a RESULT_OK
     * reply carrying it is acted on in onActivityResult.
     */
    private static final int REQUEST_CODE_CHECK_MOBILE = 4;

    private static final String TAG = "FingerprintCheckDialog";

    /**
     * Starts as the value given to show and is reassigned when a panel switches to gesture or
     * number input; PasswordView.setupListeners and onFinish branch on its current value.
     */
    private int type;
    private OnSuccess onSuccess;
    /**
     * Stays null when logged out; when logged in, initView always sets it, either from the
     * database or as a new record for the user.
     */
    private com.ixvavia.base.bean.StartPassword query;
    /**
     * Remaining attempts shared by all panels; reset to 5 on a successful check, on switching to
     * the gesture panel and in onDestroyView, but not when switching to number input.
     */
    private int errorTime = 5;
    /**
     * Only shown in the fingerprint lockout message and reset to 30 together with errorTime;
     * nothing in this class counts it down.
     */
    private long surplusTime = 30;

    /**
     * Each panel helper is created on its panel's first display and stays null otherwise, so
     * teardown checks each one for null.
     */
    private FingerprintView fingerprintView;
    private GestureView gestureView;
    private PasswordView passwordView;

    @BindView(R.id.tv_title)QTextView tv_title;
    @BindView(R.id.vs_fingerprint) ViewStub vs_fingerprint;
    @BindView(R.id.vs_gesture) ViewStub vs_gesture;
    @BindView(R.id.vs_password) ViewStub vs_password;

    @OnClick(R.id.iv_close)
    public void onClick(View v){
        dismiss();
    }

    private void showFingerprint() {
        // A ViewStub has a parent only until it is inflated, because inflate puts the layout in
        // its place; this makes the panel and its helper get built once, and later calls reuse
        // them.
        if (vs_fingerprint.getParent() != null){
            View view = vs_fingerprint.inflate();
            fingerprintView = new FingerprintView(view);
        }
        // Scanning restarts on every call, and the default tips text is set before the SET branch
        // overrides it.
        fingerprintView.startFingerprint();
        fingerprintView.tv_tips.setText(R.string.fingerprint_click_unlock);
        // In SET_FINGERPRINT the switch link is made INVISIBLE, which hides it while keeping its
        // space, and the tips show the check prompt instead.
        if(type == SET_FINGERPRINT) {
            tv_title.setText(R.string.set_fingerprint_pwd);
            fingerprintView.tv_use_gesture_cipher.setVisibility(View.INVISIBLE);
            fingerprintView.tv_tips.setText(R.string.check_fingerprint_pwd);
        }
        else if(type == CHECK_FINGERPRINT) {
            tv_title.setText(R.string.fingerprint_plz);
            // Logged in, the link offers the gesture if it is enabled, otherwise number input if a
            // number is stored; if neither is set, its visibility is left unchanged. Logged out,
            // the gesture option is always offered.
            if(SessionManager.getInstance().isLogin()){
                if(query == null) {
                    fingerprintView.tv_use_gesture_cipher.setVisibility(View.INVISIBLE);
                }
                else if(query.isGestureOpen()){
                    fingerprintView.tv_use_gesture_cipher.setVisibility(View.VISIBLE);
                    fingerprintView.tv_use_gesture_cipher.setText(R.string.use_gesture_cipher);
                }
                else if(!TextUtils.isEmpty(query.getNumber())){
                    fingerprintView.tv_use_gesture_cipher.setVisibility(View.VISIBLE);
                    fingerprintView.tv_use_gesture_cipher.setText("使用数字密码");
                }
            } else {
                fingerprintView.tv_use_gesture_cipher.setVisibility(View.VISIBLE);
                fingerprintView.tv_use_gesture_cipher.setText(R.string.use_gesture_cipher);
            }
        }
    }

    private void showGesture() {
        // setListener runs only on first inflate, so the gesture callback is registered once per
        // panel view.
        if (vs_gesture.getParent() != null){
            View view = vs_gesture.inflate();
            gestureView = new GestureView(view);
            gestureView.setListener();
        }
        tv_title.setText(R.string.set_gesture_plz);
        if(SessionManager.getInstance().isLogin()) {
            if(query != null) {
                String number = query.getNumber();
                // The link to number input appears only when a number password is stored.
                gestureView.tv_use_number_cipher.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);

                // The stored gesture is a JSON list of integers; for example "[1,2,5]" becomes
                // {1,2,5}, which is set as the lock group's answer.
                if(!TextUtils.isEmpty(query.getGesture())){
                    Type collectionType = new TypeToken<List<Integer>>() {}.getType();
                    List<Integer> integerList = GsonUtils.decodeJSON(query.getGesture(), collectionType);
                    Integer[] answer = new Integer[integerList.size()];
                    integerList.toArray(answer);
                    gestureView.glv_check.setAnswer(answer);
                }
            }
        } else {
            // Logged out, the switch and forget links are hidden and the tips ask for any gesture.
            gestureView.tv_use_number_cipher.setVisibility(View.GONE);
            gestureView.tv_forget_password.setVisibility(View.INVISIBLE);
            gestureView.tv_gesture_tips.setVisibility(View.VISIBLE);
            gestureView.tv_gesture_tips.setText("输入任意手势密码");
        }
    }

    private void showPassword() {
        // setupListeners reads type when it runs, and it runs only on first inflate, so callers
        // must set type before calling showPassword.
        if (vs_password.getParent() != null){
            View view = vs_password.inflate();
            passwordView = new PasswordView(view);
            passwordView.setupListeners();
        }
        tv_title.setText(R.string.set_number_pwd_plz);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fingerprint_check;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    public OnSuccess getOnSuccess() {
        return onSuccess;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // query is loaded before the show methods run because they read it; when no record is
        // stored, a new unsaved one with the user's id is created so that setting a number can
        // fill it in and insert it.
        if(SessionManager.getInstance().isLogin()) {
            query = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
            if(query == null) {
                query = new com.ixvavia.base.bean.StartPassword();
                query.setUserId(SessionManager.getInstance().getUserInfo().getId());
            }
        }
        // A type matching no case inflates no panel, leaving only the title and close icon.
        switch (type){
            case SET_FINGERPRINT:
            case CHECK_FINGERPRINT:
                showFingerprint();
                break;
            case CHECK_GESTURE:
                showGesture();
                break;
            case CHECK_NUMBER_PASSWORD:
            case SET_NUMBER_PASSWORD:
                showPassword();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK reply to REQUEST_CODE_CHECK_MOBILE opens StartPwdSetActivity and closes
        // this dialog; all other results are ignored.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_CHECK_MOBILE:
                    StartPwdSetActivity.startAct(getActivity(), 0);
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The fingerprint helper is released before onDismiss fires, so scanning has already been
        // torn down when the listener runs.
        if(fingerprintView != null){
            fingerprintView.fingerprintUtil.onDestroy();
        }
        // onDismiss fires on every destroy, whether the dialog closed after success, after failure
        // or from the close icon.
        if(onSuccess != null){
            onSuccess.onDismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // The counters are reset so a reused instance starts again at 5 attempts; each panel is
        // unbound only if its unbinder is still set, since a second unbind throws.
        errorTime = 5;
        surplusTime = 30;
        if(fingerprintView != null && fingerprintView.unbinder != null){
            fingerprintView.destroy();
        }
        if(gestureView != null && gestureView.unbinder != null){
            gestureView.destroy();
        }
        if(passwordView != null && passwordView.unbinder != null){
            passwordView.destroy();
        }
        super.onDestroyView();
    }

    public void setOnSuccess(OnSuccess onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void show(LibraryActivity activity , int type) {
        // The isAdded guard keeps the dialog from being shown twice, and type is set before
        // showing because initView reads it; a finishing activity gets no dialog, although type is
        // still updated.
        if(isAdded()) return;
        this.type = type;
        if (!activity.isFinishing()){
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * onSuccess is called after dismiss on a pass; onFail is called when logged-in attempts run
     * out or the fingerprint sensor locks; onDismiss is called from onDestroy.
     */
    public interface OnSuccess{
        void onSuccess();
        void onFail();
        void onDismiss();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StartPassword {
    }

    /**
     * The FingerprintUtil is constructed with the host activity when this helper is created, so
     * the dialog must already be attached at that point.
     */
    class FingerprintView {
        @BindView(R.id.tv_tips) QTextView tv_tips;
        @BindView(R.id.tv_use_gesture_cipher) QTextView tv_use_gesture_cipher;
        @BindView(R.id.ll_fingerprint) LinearLayout ll_fingerprint;

        FingerprintUtil fingerprintUtil = new FingerprintUtil(getActivity());
        Unbinder unbinder;
        public FingerprintView(View v) {
            unbinder = ButterKnife.bind(this, v);
        }

        private void startFingerprint() {
            // Every callback runs on the helper's result and works on the dialog's shared fields;
            // the help, start and in-security callbacks do nothing.
            fingerprintUtil.callFingerPrintVerify(new FingerprintUtil.IFingerprintResultListener() {
                @Override
                @SuppressLint("StringFormatInvalid")
                public void onAuthenticateError(int errorCode, CharSequence errString) {
                    // 7: too many attempts, the sensor is locked
                    if(SessionManager.getInstance().isLogin() && errorCode == 7 ) {
                        // Logged in, a lockout shows the disable message formatted with
                        // surplusTime (30 unless changed) and reports onFail without closing;
                        // logged out, errors are ignored.
                        tv_tips.setTextColor(getOuterDialog().getResources().getColor(R.color.color666));
                        tv_tips.setText(String.format(getOuterDialog().getString(R.string.fingerprint_disable),surplusTime));
                        if(onSuccess != null) onSuccess.onFail();
                    }

                }

                @Override
                public void onAuthenticateFailed() {
                    // Logged in, each failed scan lowers errorTime, for example from 5 to 4, and
                    // appends the new value to the failure text; logged out, a failed scan still
                    // counts as a pass.
                    if(SessionManager.getInstance().isLogin()){
                        errorTime -- ;
                        tv_tips.setTextColor(getOuterDialog().getResources().getColor(R.color.color666));
                        tv_tips.setText(getString(R.string.fingerprint_failed_surplus_num) + errorTime);
                    } else if(onSuccess != null){
                        dismiss();
                        onSuccess.onSuccess();
                    }

                }

                @Override
                public void onAuthenticateHelp(int i, CharSequence charSequence) {
                }

                @Override
                public void onAuthenticateStart() {
                }

                @Override
                public void onAuthenticateSucceeded(FingerprintManagerCompat.AuthenticationResult authenticationResult) {
                    // A match restores the default tips and attempt count, then dismisses before
                    // notifying, so onSuccess runs with the dialog already closing.
                    tv_tips.setTextColor(getOuterDialog().getResources().getColor(R.color.color666));
                    tv_tips.setText(R.string.fingerprint_click_unlock);
                    errorTime = 5;
                    if (onSuccess != null) {
                        dismiss();
                        onSuccess.onSuccess();
                    }
                }

                @Override
                public void onInSecurity() {
                }

                @Override
                public void onNoEnroll() {
                    // With no enrolled fingerprint, or on unsupported hardware, a toast is shown
                    // and the dialog closes without calling onSuccess or onFail.
                    ToastHelper.showToast(R.string.fingerprint_unstart);
                    dismiss();
                }

                @Override
                public void onUnSupport() {
                    ToastHelper.showToast(R.string.fingerprint_unspport);
                    dismiss();
                }

            });
        }

        public void destroy() {
            unbinder.unbind();
            unbinder = null;
        }

        @OnClick({R.id.tv_use_gesture_cipher})
        public void onClick(View v){
            // To switch, the fingerprint container is hidden, the scan is cancelled, type is
            // changed and the next panel is shown. With query null, only the logged-out path
            // switches, and a logged-in user stays on the fingerprint panel.
            if(v.getId() == R.id.tv_use_gesture_cipher) {
                if(query == null){
                    if(!SessionManager.getInstance().isLogin()){
                        errorTime = 5;
                        surplusTime = 30;
                        ll_fingerprint.setVisibility(View.GONE);
                        type = CHECK_GESTURE;
                        fingerprintUtil.cancel();
                        showGesture();
                    }
                    return;
                }
                // The gesture is preferred over the number password; switching to number input
                // keeps the current errorTime.
                if(query.isGestureOpen()){
                    errorTime = 5;
                    surplusTime = 30;
                    ll_fingerprint.setVisibility(View.GONE);
                    type = CHECK_GESTURE;
                    fingerprintUtil.cancel();
                    showGesture();
                } else if(!TextUtils.isEmpty(query.getNumber())) {
                    ll_fingerprint.setVisibility(View.GONE);
                    type = CHECK_NUMBER_PASSWORD;
                    fingerprintUtil.cancel();
                    showPassword();
                }
            }
        }
        /**
         * Lets the anonymous callbacks inside this helper reach the dialog's resources and
         * strings.
         */
        final FingerprintCheckDialog getOuterDialog() { return FingerprintCheckDialog.this; }
    }

    class GestureView {
        @BindView(R.id.tv_gesture_tips) QTextView tv_gesture_tips;
        @BindView(R.id.tv_use_number_cipher) QTextView tv_use_number_cipher;
        @BindView(R.id.tv_forget_password) QTextView tv_forget_password;
        @BindView(R.id.ll_gesture) LinearLayout ll_gesture;
        @BindView(R.id.glv_check) GestureLockViewGroup glv_check;
        Unbinder unbinder;

        public GestureView(View view) {
            unbinder = ButterKnife.bind(this, view);
        }

        public void destroy() {
            unbinder.unbind();
            unbinder = null;
        }

        @OnClick({R.id.tv_use_number_cipher, R.id.tv_forget_password})
        public void onClick(View v) {
            // Switching to number input hides the gesture container and keeps the current
            // errorTime.
            if(v.getId() == R.id.tv_use_number_cipher){
                ll_gesture.setVisibility(View.GONE);
                type = CHECK_NUMBER_PASSWORD;
                showPassword();
            } else if(v.getId() == R.id.tv_forget_password){
                // Logged in, CheckPasswordActivity is started from this dialog with
                // REQUEST_CODE_CHECK_MOBILE, so a RESULT_OK reply leads to the start-password
                // settings in onActivityResult; logged out, the login dialog is shown.
                if(SessionManager.getInstance().isLogin()) {
                    CheckPasswordActivity.startAct(FingerprintCheckDialog.this, 0, REQUEST_CODE_CHECK_MOBILE);
                }
                else {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                }
            }
        }

        public void setListener(){
            glv_check.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
                @Override
                public void onBlockSelected(int cId) {

                }

                @Override
                public void onUnmatchedExceedBoundary() {

                }

                @Override
                public void onGestureEvent(boolean matched) {
                    // Logged in, a match resets the count and dismisses. A mismatch lowers the
                    // count: starting at 5, the fifth mismatch brings it to 0, which disables the
                    // lock group and reports onFail without resetting the drawing. Earlier
                    // mismatches clear the drawing and show the remaining count, for example 4.
                    if(SessionManager.getInstance().isLogin()){
                        if(matched) {
                            tv_gesture_tips.setVisibility(View.INVISIBLE);
                            errorTime = 5;
                            if(onSuccess != null){
                                dismiss();
                                onSuccess.onSuccess();
                            }
                        } else {
                            tv_gesture_tips.setVisibility(View.VISIBLE);
                            errorTime --;
                            if(errorTime == 0) {
                                glv_check.setGestureEnable(false);
                                if(onSuccess != null) onSuccess.onFail();
                                return;
                            }
                            glv_check.reset();
                            tv_gesture_tips.setTextColor(getOuterDialog().getResources().getColor(R.color.color666));
                            tv_gesture_tips.setText(String.format(getOuterDialog().getString(R.string.password_error_surplus_num),errorTime));
                        }
                    } else if(onSuccess != null){
                        dismiss();
                        onSuccess.onSuccess();
                    }
                }
            });

        }
        final FingerprintCheckDialog getOuterDialog() { return FingerprintCheckDialog.this; }
    }

    class PasswordView {
        @BindView(R.id.password_view) PasswordKeyboardView password_view;
        @BindView(R.id.tv_number_tips)  QTextView tv_number_tips;
        @BindView(R.id.ll_password_view) LinearLayout ll_password_view;
        Unbinder unbinder;
        /**
         * inputType is the step of the two-entry setting flow (0 for the first entry, 1 for the
         * confirmation), and pwd holds the first entry until the confirmation arrives.
         */
        private int inputType;
        private String pwd;

        public PasswordView(View view) {
            unbinder = ButterKnife.bind(this, view);
            PassWordLayout password_input_view = password_view.getPassword_input_view();
            // The input-cell setters receive color resource ids, while the keyboard view receives
            // colors already resolved through getResources.
            password_input_view.setmInputColor(R.color.color_F22525);
            password_input_view.setmTxtInputColor(R.color.color_F22525);
            password_input_view.setmLineColor(R.color.color_F22525);
            password_input_view.setmNoinputColor(R.color.color_db);
            password_view.setBackgroundColor(getResources().getColor(R.color.trans));
            password_view.setItemBg(R.drawable.selector_num_key_item);
            password_view.setItemTextColor(getResources().getColor(R.color.color111));
            TextView forgetPwd = password_view.getTv_forget_password();
            forgetPwd.setTextColor(getResources().getColor(R.color.color666));
            forgetPwd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }

        public void destroy() {
            unbinder.unbind();
            unbinder = null;
        }


        void setupListeners(){
            // When setting, the forget link is hidden; when checking, it shows only for a
            // logged-in user, and a logged-out user is told to enter any number.
            if(type == SET_NUMBER_PASSWORD){
                password_view.getTv_forget_password().setVisibility(View.GONE);
            } else if(type == CHECK_NUMBER_PASSWORD){
                if(SessionManager.getInstance().isLogin()){
                    password_view.getTv_forget_password().setVisibility(View.VISIBLE);
                } else {
                    password_view.getTv_forget_password().setVisibility(View.GONE);
                    tv_number_tips.setVisibility(View.VISIBLE);
                    tv_number_tips.setText(R.string.input_random_number);
                }
            }

            password_view.setmOnForgetPasswordListener(new OnForgetPasswordListener() {
                @Override
                public void onForgetPwd() {
                    // Logged in, CheckMobileActivity is started with the same request code, so a
                    // confirmed mobile also leads to the start-password settings through
                    // onActivityResult.
                    if(SessionManager.getInstance().isLogin()) {
                        CheckMobileActivity.startAct(FingerprintCheckDialog.this, REQUEST_CODE_CHECK_MOBILE);
                    }
                    else {
                        SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    }
                }
            });

            password_view.setmOnPassWordInputListener(new OnPassWordInputListener() {
                @Override
                public void onChange(String pwd) {

                }

                @Override
                public void onFinish(String password) {
                    // Example of setting: the first entry A is kept in pwd, the input is cleared,
                    // and the title asks for it again. If the second entry equals A, its MD5
                    // string (or the plain digits when that string is empty) is stored in query
                    // and inserted, and success is reported; if not, the mismatch tips are shown.
                    if(type == SET_NUMBER_PASSWORD){
                        if(inputType == 0) {
                            tv_number_tips.setVisibility(View.GONE);
                            pwd = password;
                            password_view.getPassword_input_view().removeAllPwd();
                            inputType++;
                            tv_title.setText("请再次输入数字密码");
                        }
                        else {
                            if(password.equals(pwd)) {
                                String encrypt = EncryptUtils.encryptMD5ToString(password);
                                if (TextUtils.isEmpty(encrypt)) {
                                    query.setNumber(password);
                                } else {
                                    query.setNumber(encrypt);
                                }
                                DaoUtils.getInstance().getStartPasswordDao().insert(query);
                                if(onSuccess != null) {
                                    dismiss();
                                    onSuccess.onSuccess();
                                }
                                ToastHelper.showToast(R.string.number_pwd_set_success);
                            }
                            else {
                                tv_number_tips.setVisibility(View.VISIBLE);
                                tv_number_tips.setText(R.string.the_two_password_is_inconsistent_re_input_plz);
                            }

                            // This reset runs after both outcomes, so a mismatch sends the user
                            // back to the first entry.
                            inputType=0;
                            pwd = null;
                            tv_title.setText(R.string.set_number_pwd_plz);
                        }
                    }

                    else if(type == CHECK_NUMBER_PASSWORD){
                        // The input is cleared before comparing, so every attempt starts from an
                        // empty row.
                        password_view.getPassword_input_view().removeAllPwd();
                        if(SessionManager.getInstance().isLogin()){
                            // The entry is hashed the same way as when it was stored, falling back
                            // to the plain digits if the hash string is empty, so it can be
                            // compared directly with the stored number.
                            String localPsw = query != null ? query.getNumber() : "";
                            String encrypt = EncryptUtils.encryptMD5ToString(password);
                            String encryptUpChange = TextUtils.isEmpty(encrypt) ? password : encrypt;
                            if(encryptUpChange.equals(localPsw)) {
                                tv_number_tips.setVisibility(View.GONE);
                                errorTime = 5;
                                if(onSuccess != null) {
                                    dismiss();
                                    onSuccess.onSuccess();
                                }
                            } else {
                                tv_number_tips.setVisibility(View.VISIBLE);
                                errorTime --;
                                // At zero, onFail is reported and the tips are not updated; above
                                // zero, the tips show the remaining count, for example 3 after the
                                // second miss.
                                if(errorTime == 0) {
                                    if(onSuccess != null) onSuccess.onFail();
                                    return;
                                }
                                tv_number_tips.setTextColor(getOuterDialog().getResources().getColor(R.color.color666));
                                tv_number_tips.setText(String.format(getOuterDialog().getString(R.string.password_error_surplus_num),errorTime));
                            }
                        } else if(onSuccess != null){
                            dismiss();
                            onSuccess.onSuccess();
                        }
                    }
                }
            });
        }

        final FingerprintCheckDialog getOuterDialog() { return FingerprintCheckDialog.this; }
    }
}
