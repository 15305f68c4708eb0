/*
 * Butter Knife binding for BondActivity. It assigns the activity's annotated view fields from
 * views looked up by id under a root view, and routes back-icon clicks to target.onClick through a
 * debouncing listener. unbind reverses this once: it nulls the fields and detaches the click
 * listener.
 */
package com.fenlatra.car.ui.activity.bond;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class BondActivity_ViewBinding implements Unbinder {
  private BondActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewBack;

  @UiThread
  public BondActivity_ViewBinding(BondActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondActivity_ViewBinding(final BondActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // the error message.
    target.ivBondOne = Utils.findRequiredViewAsType(source, R.id.iv_bond_one, "field 'ivBondOne'", ImageView.class);
    target.vLineOne = Utils.findRequiredViewAsType(source, R.id.v_line_one, "field 'vLineOne'", ImageView.class);
    target.ivBondTwo = Utils.findRequiredViewAsType(source, R.id.iv_bond_two, "field 'ivBondTwo'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvNext'", QTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvConnectBle = Utils.findRequiredViewAsType(source, R.id.tv_connect_ble, "field 'tvConnectBle'", QTextView.class);
    target.tvInputMsg = Utils.findRequiredViewAsType(source, R.id.tv_input_msg, "field 'tvInputMsg'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled.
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
    BondActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBondOne = null;
    target.vLineOne = null;
    target.ivBondTwo = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.frame = null;
    target.tvConnectBle = null;
    target.tvInputMsg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
