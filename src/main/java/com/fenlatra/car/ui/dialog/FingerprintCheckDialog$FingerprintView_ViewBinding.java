/*
 * Attaches the fingerprint panel's tips text, "use gesture cipher" text and container to a
 * FingerprintView's fields, and sends clicks on the gesture text to the target's onClick through a
 * debouncing listener; unbind undoes both and may run only once per binding.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FingerprintCheckDialog$FingerprintView_ViewBinding implements Unbinder {
  private FingerprintCheckDialog.FingerprintView target;

  /**
   * Holds the clickable view so unbind can still detach its listener after the target's field has
   * been cleared.
   */
  private View view7f090378;

  @UiThread
  public FingerprintCheckDialog$FingerprintView_ViewBinding(FingerprintCheckDialog.FingerprintView target,
      View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_gesture_cipher, "field 'tv_use_gesture_cipher' and method 'onClick'");
    target.tv_use_gesture_cipher = Utils.castView(view, R.id.tv_use_gesture_cipher, "field 'tv_use_gesture_cipher'", QTextView.class);
    view7f090378 = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on so the target's id
    // check picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_fingerprint = Utils.findRequiredViewAsType(source, R.id.ll_fingerprint, "field 'll_fingerprint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintCheckDialog.FingerprintView target = this.target;
    // A second unbind finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.tv_use_gesture_cipher = null;
    target.ll_fingerprint = null;

    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
