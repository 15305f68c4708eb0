/*
 * Connects AutoLockDialog to its layout: the radio group becomes a dialog field, and close and
 * complete get debouncing listeners that call target.onClick. Neither button is kept on the
 * dialog, so the binder holds them to detach their listeners. unbind clears the group field and
 * both listeners, and only the first call succeeds.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

public class AutoLockDialog_ViewBinding implements Unbinder {
  private AutoLockDialog target;

  private View ivCloseView;

  private View tvCompleteView;

  @UiThread
  public AutoLockDialog_ViewBinding(final AutoLockDialog target, View source) {
    this.target = target;

    View view;
    // The group has no listener, so a changed selection reaches the dialog only when complete is
    // tapped.
    target.rgAutoStop = Utils.findRequiredViewAsType(source, R.id.rg_auto_lock, "field 'rgAutoStop'", RadioGroup.class);
    // Bound for the click only; the dialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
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
    AutoLockDialog target = this.target;
    // A repeated unbind fails here once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAutoStop = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
