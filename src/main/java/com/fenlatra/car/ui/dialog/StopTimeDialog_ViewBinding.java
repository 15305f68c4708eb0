/*
 * Connects StopTimeDialog to its views. The constructor binds the radio group and the 20-minute
 * button and routes close and complete clicks to the dialog's onClick, and unbind reverses this
 * once.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

public class StopTimeDialog_ViewBinding implements Unbinder {
  private StopTimeDialog target;

  /**
   * Held so unbind can detach the close button's listener; the next field holds the complete
   * button.
   */
  private View view7f090145;

  private View view7f0902fe;

  @UiThread
  public StopTimeDialog_ViewBinding(StopTimeDialog target, View source) {
    this.target = target;

    View view;
    // Lookups throw when a required view is missing or has another type, so the layout must
    // contain all four ids.
    target.rgAutoStop = Utils.findRequiredViewAsType(source, R.id.rg_auto_stop, "field 'rgAutoStop'", RadioGroup.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090145 = view;
    // Debouncing stops a rapid double tap from running onClick twice, which on complete would
    // report onsure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view7f0902fe = view;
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
    StopTimeDialog target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAutoStop = null;
    target.tv20 = null;

    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
