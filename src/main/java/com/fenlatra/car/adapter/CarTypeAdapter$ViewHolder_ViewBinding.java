/*
 * Binds the four views of a car type list row to the fields of CarTypeAdapter.ViewHolder and
 * clears them again. The constructor looks each view up by id inside the given row view and casts
 * it to the field's type. unbind nulls the same four fields once, and a second unbind call throws.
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

public class CarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value here is how a repeated unbind is
   * detected.
   */
  private CarTypeAdapter.ViewHolder target;

  @UiThread
  public CarTypeAdapter$ViewHolder_ViewBinding(CarTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarItem = Utils.findRequiredViewAsType(source, R.id.ll_car_item, "field 'llCarItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvCarName = null;
    target.llCarItem = null;
    target.tvTitle = null;
  }
}
