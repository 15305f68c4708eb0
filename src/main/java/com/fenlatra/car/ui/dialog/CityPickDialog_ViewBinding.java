/*
 * Connects CityPickDialog to its inflated views. The constructor looks up the three wheels and the
 * two buttons in source and routes both button clicks to onClick, and unbind undoes this once.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.WheelView;
import com.fenlatra.car.R;

public class CityPickDialog_ViewBinding implements Unbinder {
  private CityPickDialog target;

  /**
   * Kept so unbind can detach the cancel button's click listener; the next field does the same for
   * confirm.
   */
  private View view7f0902f0;

  private View view7f0902ff;

  @UiThread
  public CityPickDialog_ViewBinding(CityPickDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the view is missing or has
    // another type.
    target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wv_am, "field 'wvProvince'", WheelView.class);
    target.wvCity = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wvCity'", WheelView.class);
    target.wvArea = Utils.findRequiredViewAsType(source, R.id.wv_min, "field 'wvArea'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0902f0 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0902ff = view;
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
    CityPickDialog target = this.target;
    // A second unbind throws instead of clearing again, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvProvince = null;
    target.wvCity = null;
    target.wvArea = null;

    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
  }
}
