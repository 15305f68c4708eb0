/*
 * Wires CarSettingActivity's views to its fields and its click handler, and undoes that wiring in
 * unbind. The constructor looks up each view by id in the given root and stores nine of them in
 * the activity's fields. It routes the clicks of seven views to the activity's single onClick,
 * which tells them apart by the view passed in. The clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after it clears the activity's fields. unbind
 * may run only once.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

/**
 * Holds the activity and the clickable views between the constructor and unbind; after unbind
 * every one of them is null.
 */
public class CarSettingActivity_ViewBinding implements Unbinder {
  private CarSettingActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity has no field for iv_back,
   * ll_start_pwd or ll_auto_stop, so these references are the only handle on them.
   */
  private View viewBleConnectShake;

  private View viewAutoCloseWindow;

  private View viewAntiRobberyAndAntiTheft;

  private View viewAutoLock;

  private View viewBack;

  private View viewStartPwd;

  private View viewAutoStop;

  @UiThread
  public CarSettingActivity_ViewBinding(CarSettingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSettingActivity_ViewBinding(final CarSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method when the id is missing
    // from the layout, so a layout change fails at bind time. DebouncingOnClickListener drops a
    // click that comes right after another one, so a double tap runs onClick once.
    view = Utils.findRequiredView(source, R.id.tv_ble_connect_shake, "field 'tvBleConnectShake' and method 'onClick'");
    target.tvBleConnectShake = Utils.castView(view, R.id.tv_ble_connect_shake, "field 'tvBleConnectShake'", QTextView.class);
    viewBleConnectShake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_close_window, "field 'tvAutoCloseWindow' and method 'onClick'");
    target.tvAutoCloseWindow = Utils.castView(view, R.id.tv_auto_close_window, "field 'tvAutoCloseWindow'", QTextView.class);
    viewAutoCloseWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anti_robbery_and_anti_theft, "field 'tvAntiRobberyAndAntiTheft' and method 'onClick'");
    target.tvAntiRobberyAndAntiTheft = Utils.castView(view, R.id.tv_anti_robbery_and_anti_theft, "field 'tvAntiRobberyAndAntiTheft'", QTextView.class);
    viewAntiRobberyAndAntiTheft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only stored; taps on them are not routed here.
    target.tvAutoStop = Utils.findRequiredViewAsType(source, R.id.tv_auto_stop, "field 'tvAutoStop'", QTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.tvStartPwd = Utils.findRequiredViewAsType(source, R.id.tv_start_pwd, "field 'tvStartPwd'", QTextView.class);
    // The row itself, not tvAutoLock, is both stored and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_auto_lock, "field 'll_auto_lock' and method 'onClick'");
    target.ll_auto_lock = Utils.castView(view, R.id.ll_auto_lock, "field 'll_auto_lock'", LinearLayout.class);
    viewAutoLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAutoLock = Utils.findRequiredViewAsType(source, R.id.tv_auto_lock, "field 'tvAutoLock'", QTextView.class);
    target.tvAutoLockTips = Utils.findRequiredViewAsType(source, R.id.tv_auto_lock_tips, "field 'tvAutoLockTips'", QTextView.class);
    // The back arrow, start password row and auto stop row are click targets with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_pwd, "method 'onClick'");
    viewStartPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auto_stop, "method 'onClick'");
    viewAutoStop = view;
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
    CarSettingActivity target = this.target;
    // A second unbind throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any later call.
    this.target = null;

    target.tvBleConnectShake = null;
    target.tvAutoCloseWindow = null;
    target.tvAntiRobberyAndAntiTheft = null;
    target.tvAutoStop = null;
    target.tvTitle = null;
    target.tvStartPwd = null;
    target.ll_auto_lock = null;
    target.tvAutoLock = null;
    target.tvAutoLockTips = null;

    // Listeners are removed before the references are dropped, so the click callbacks no longer
    // keep the activity reachable from its views.
    viewBleConnectShake.setOnClickListener(null);
    viewBleConnectShake = null;
    viewAutoCloseWindow.setOnClickListener(null);
    viewAutoCloseWindow = null;
    viewAntiRobberyAndAntiTheft.setOnClickListener(null);
    viewAntiRobberyAndAntiTheft = null;
    viewAutoLock.setOnClickListener(null);
    viewAutoLock = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStartPwd.setOnClickListener(null);
    viewStartPwd = null;
    viewAutoStop.setOnClickListener(null);
    viewAutoStop = null;
  }
}
