/*
 * Attaches the gesture panel's five views (tips text, two clickable texts, container and gesture
 * lock group) to a GestureView's fields. Both clickable texts go to the same target onClick, which
 * tells them apart by view id. unbind nulls every field and detaches both listeners, and calling
 * it a second time throws IllegalStateException.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.GestureLockViewGroup;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FingerprintCheckDialog$GestureView_ViewBinding implements Unbinder {
  private FingerprintCheckDialog.GestureView target;

  /**
   * Each clickable view gets its own field so unbind can remove that view's listener independently
   * of the target.
   */
  private View view7f090379;

  private View view7f090317;

  @UiThread
  public FingerprintCheckDialog$GestureView_ViewBinding(FingerprintCheckDialog.GestureView target,
      View source) {
    this.target = target;

    View view;
    target.tv_gesture_tips = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tips, "field 'tv_gesture_tips'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_number_cipher, "field 'tv_use_number_cipher' and method 'onClick'");
    target.tv_use_number_cipher = Utils.castView(view, R.id.tv_use_number_cipher, "field 'tv_use_number_cipher'", QTextView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused; the first clickable view is already kept in view7f090379, so
    // reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onClick'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", QTextView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_gesture = Utils.findRequiredViewAsType(source, R.id.ll_gesture, "field 'll_gesture'", LinearLayout.class);
    target.glv_check = Utils.findRequiredViewAsType(source, R.id.glv_check, "field 'glv_check'", GestureLockViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintCheckDialog.GestureView target = this.target;
    // Guards against double unbinding, which the dialog avoids by nulling its own unbinder
    // reference after the call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gesture_tips = null;
    target.tv_use_number_cipher = null;
    target.tv_forget_password = null;
    target.ll_gesture = null;
    target.glv_check = null;

    // The listeners are removed through the kept views because the target's fields were already
    // nulled above.
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
  }
}
