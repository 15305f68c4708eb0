/*
 * Butter Knife binding for the password login screen. It looks up each annotated view under the
 * given root, assigns the activity's fields, and routes the seven clickable views to the
 * activity's onClick through debouncing listeners. The clickable views are kept in fields so
 * unbind can detach those listeners and drop every reference, after which a second unbind is
 * refused.
 */
package com.fenlatra.car.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  /**
   * Held only so unbind can remove the click listener; the other view fields below serve the same
   * purpose.
   */
  private View viewTvLogin;

  private View viewTvForgetPassword;

  private View viewTvCodeLogin;

  private View viewTvRegister;

  private View viewTvAgreement;

  private View viewTvPrivacy;

  private View viewTvTestModel;

  @UiThread
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or has another type, and the quoted text names
    // the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", QEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", QEditText.class);
    target.cbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cbShowPwd'", CheckBox.class);
    // One lookup serves both the tvLogin field and its click handler, so the cast to QTextView is
    // done separately after the view is found.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", QTextView.class);
    viewTvLogin = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap yields a
    // single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onClick'");
    viewTvCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_model, "method 'onClick'");
    viewTvTestModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPwdActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are nulled so they no longer point at views after unbinding.
    target.etMobile = null;
    target.etPwd = null;
    target.cbShowPwd = null;
    target.tvLogin = null;
    target.cbAgreement = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewTvCodeLogin.setOnClickListener(null);
    viewTvCodeLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvTestModel.setOnClickListener(null);
    viewTvTestModel = null;
  }
}
