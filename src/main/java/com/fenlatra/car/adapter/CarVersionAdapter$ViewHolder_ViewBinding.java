/*
 * Binds the logo, name and row container views of a CarVersionAdapter.ViewHolder by id from its
 * row view. unbind clears those three fields once, and calling it again throws an
 * IllegalStateException.
 */
package com.fenlatra.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

public class CarVersionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; unbind sets it to null so that a repeated call can be detected.
   */
  private CarVersionAdapter.ViewHolder target;

  @UiThread
  public CarVersionAdapter$ViewHolder_ViewBinding(CarVersionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarItem = Utils.findRequiredViewAsType(source, R.id.ll_car_item, "field 'llCarItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarVersionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvCarName = null;
    target.llCarItem = null;
  }
}
