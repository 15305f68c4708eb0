/*
 * Binds and clears the three views of a CarBrandAdapter.ViewHolder: the constructor finds each
 * view by ID in the row and assigns it to the holder, and unbind sets those fields back to null.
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

public class CarBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.ViewHolder target;

  @UiThread
  public CarBrandAdapter$ViewHolder_ViewBinding(CarBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarItem = Utils.findRequiredViewAsType(source, R.id.ll_car_item, "field 'llCarItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvCarName = null;
    target.llCarItem = null;
  }
}
