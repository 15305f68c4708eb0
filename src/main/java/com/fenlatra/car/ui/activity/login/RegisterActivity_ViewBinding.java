/*
 * Looks up RegisterActivity's views by id, stores the typed ones in its fields, and gives seven
 * views click listeners that all forward to the activity's single onClick, which tells them apart
 * by view id. The two-argument constructor does the work, and the one-argument form uses the
 * window's decor view as the search root. References to every clickable view are kept here so
 * unbind can detach their listeners and null the activity's fields. unbind works once per binding.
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
import com.fenlatra.car.ui.widget.CountTimeButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what makes a second unbind call throw.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind can detach this view's listener; tvLogin, ivBack, tvAgreement, tvPrivacy
   * and tvTestModel have no matching field on the activity.
   */
  private View tvGetCodeView;

  private View tvRegisterView;

  private View tvLoginView;

  private View ivBackView;

  private View tvAgreementView;

  private View tvPrivacyView;

  private View tvTestModelView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view contains the content view, so the activity's layout must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or the view is
    // not of the given class.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", QEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", QEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", QEditText.class);
    // One lookup serves both the typed field and the click listener, so the same view object is
    // cast and wired.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountTimeButton.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", QTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.cbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cbShowPwd'", CheckBox.class);
    // This id gets a listener but no field, so only the plain lookup is used.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_model, "method 'onClick'");
    tvTestModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvRegister = null;
    target.cbAgreement = null;
    target.cbShowPwd = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvTestModelView.setOnClickListener(null);
    tvTestModelView = null;
  }
}
