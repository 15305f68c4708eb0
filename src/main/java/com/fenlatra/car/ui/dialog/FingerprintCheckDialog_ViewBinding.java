/*
 * Connects FingerprintCheckDialog to its views: a title text, three ViewStub fields and a close
 * button whose clicks go to the dialog's onClick. unbind clears all of them once.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FingerprintCheckDialog_ViewBinding implements Unbinder {
  private FingerprintCheckDialog target;

  /**
   * Held only so unbind can remove the close button's listener.
   */
  private View view7f090145;

  @UiThread
  public FingerprintCheckDialog_ViewBinding(FingerprintCheckDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", QTextView.class);
    // The stubs are bound as ViewStub objects, so none of them is inflated here.
    target.vs_fingerprint = Utils.findRequiredViewAsType(source, R.id.vs_fingerprint, "field 'vs_fingerprint'", ViewStub.class);
    target.vs_gesture = Utils.findRequiredViewAsType(source, R.id.vs_gesture, "field 'vs_gesture'", ViewStub.class);
    target.vs_password = Utils.findRequiredViewAsType(source, R.id.vs_password, "field 'vs_password'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090145 = view;
    // Debounced so a quick double tap on close reaches onClick once.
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
    FingerprintCheckDialog target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views of the discarded layout.
    target.tv_title = null;
    target.vs_fingerprint = null;
    target.vs_gesture = null;
    target.vs_password = null;

    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
