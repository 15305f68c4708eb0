/*
 * Looks up the number-password panel's keyboard view, container and tips text and assigns them to
 * a PasswordView's fields. No click listener is set here, because the target attaches its keyboard
 * callbacks itself. unbind clears the three fields and throws IllegalStateException if called
 * after the bindings were already cleared.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.customerpasswordview.PasswordKeyboardView;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FingerprintCheckDialog$PasswordView_ViewBinding implements Unbinder {
  private FingerprintCheckDialog.PasswordView target;

  @UiThread
  public FingerprintCheckDialog$PasswordView_ViewBinding(FingerprintCheckDialog.PasswordView target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail at bind time, so the inflated
    // layout must contain all three ids.
    target.password_view = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'password_view'", PasswordKeyboardView.class);
    target.ll_password_view = Utils.findRequiredViewAsType(source, R.id.ll_password_view, "field 'll_password_view'", LinearLayout.class);
    target.tv_number_tips = Utils.findRequiredViewAsType(source, R.id.tv_number_tips, "field 'tv_number_tips'", QTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintCheckDialog.PasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password_view = null;
    target.ll_password_view = null;
    target.tv_number_tips = null;
  }
}
