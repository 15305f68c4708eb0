/*
 * ButterKnife binding for LoginActivity. The constructor looks up each view in the given root and
 * assigns the four activity fields. It puts a debouncing click listener on six views, and each
 * listener forwards to onClick. The views are kept so unbind can detach their listeners and clear
 * the activity's fields; unbind may be called only once.
 */
package com.fenlatra.car.ui.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value means the bindings are already cleared.
     */
    private LoginActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View viewGetCode;
    private View viewLogin;
    private View viewRegister;
    private View viewBack;
    private View viewForgetPassword;
    private View viewTestModel;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variants throw with the quoted description if the id is
        // missing or the view is not of the expected class.
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", QEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", QEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountTimeButton.class);
        viewGetCode = view;
        // The debouncing listener collapses rapid repeat taps. It passes the view to the single
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", QTextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a field are looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_model, "method 'onClick'");
        viewTestModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etMobile = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvLogin = null;

        // Removing each listener drops its reference to the target activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewTestModel.setOnClickListener(null);
        viewTestModel = null;
    }
}
