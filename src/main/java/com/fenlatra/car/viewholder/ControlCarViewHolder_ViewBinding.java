/*
 * Connects ControlCarViewHolder to its layout. The constructor looks up each view by resource id
 * inside source and stores it in the holder's matching public field, and unbind sets those fields
 * back to null. ButterKnife.bind(this, view) in the holder finds this class by the holder's name
 * plus the _ViewBinding suffix and returns it as the Unbinder that unBondView later calls. The
 * target field is the only state; it is set here and cleared in unbind, which makes each binding
 * single-use.
 */
package com.fenlatra.car.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class ControlCarViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ControlCarViewHolder target;

  @UiThread
  public ControlCarViewHolder_ViewBinding(ControlCarViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, built from the description string, when
    // the id is absent from source or the view is not of the given class, so a layout missing any
    // of these ids cannot be bound at all.
    target.tvSearchCar = Utils.findRequiredViewAsType(source, R.id.btn_search_car, "field 'tvSearchCar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.ivCarRun = Utils.findRequiredViewAsType(source, R.id.iv_car_run, "field 'ivCarRun'", ImageView.class);
    target.ivCarLight = Utils.findRequiredViewAsType(source, R.id.iv_car_light, "field 'ivCarLight'", ImageView.class);
    target.ivCarLeftEar = Utils.findRequiredViewAsType(source, R.id.iv_car_left_ear, "field 'ivCarLeftEar'", ImageView.class);
    target.ivCarRightEar = Utils.findRequiredViewAsType(source, R.id.iv_car_right_ear, "field 'ivCarRightEar'", ImageView.class);
    target.ivCarLightBottom = Utils.findRequiredViewAsType(source, R.id.iv_car_light_bottom, "field 'ivCarLightBottom'", ImageView.class);
    target.ivCarTurnk = Utils.findRequiredViewAsType(source, R.id.iv_car_trunk, "field 'ivCarTurnk'", ImageView.class);
    target.ivCarEngin = Utils.findRequiredViewAsType(source, R.id.iv_car_engin, "field 'ivCarEngin'", ImageView.class);
    target.ivCarLBWindow = Utils.findRequiredViewAsType(source, R.id.iv_car_lb_window, "field 'ivCarLBWindow'", ImageView.class);
    target.ivCarLTWindow = Utils.findRequiredViewAsType(source, R.id.iv_car_lt_window, "field 'ivCarLTWindow'", ImageView.class);
    target.ivCarRBWindow = Utils.findRequiredViewAsType(source, R.id.iv_car_rb_window, "field 'ivCarRBWindow'", ImageView.class);
    target.ivCarRTWindow = Utils.findRequiredViewAsType(source, R.id.iv_car_rt_window, "field 'ivCarRTWindow'", ImageView.class);
    target.ivCarSkyWindow = Utils.findRequiredViewAsType(source, R.id.iv_car_sky_window, "field 'ivCarSkyWindow'", ImageView.class);
    target.ivCarLTDoor = Utils.findRequiredViewAsType(source, R.id.iv_car_lt_door, "field 'ivCarLTDoor'", ImageView.class);
    target.ivCarLBDoor = Utils.findRequiredViewAsType(source, R.id.iv_car_lb_door, "field 'ivCarLBDoor'", ImageView.class);
    target.ivCarRTDoor = Utils.findRequiredViewAsType(source, R.id.iv_car_rt_door, "field 'ivCarRTDoor'", ImageView.class);
    target.ivCarRBDoor = Utils.findRequiredViewAsType(source, R.id.iv_car_rb_door, "field 'ivCarRBDoor'", ImageView.class);
    target.tvPState = Utils.findRequiredViewAsType(source, R.id.tv_p_state, "field 'tvPState'", QTextView.class);
    target.tvBle = Utils.findRequiredViewAsType(source, R.id.tv_ble, "field 'tvBle'", QTextView.class);
    target.tvEngineState = Utils.findRequiredViewAsType(source, R.id.tv_engine_state, "field 'tvEngineState'", QTextView.class);
    target.tvLockState = Utils.findRequiredViewAsType(source, R.id.tv_lock_state, "field 'tvLockState'", QTextView.class);
    target.tvGprs = Utils.findRequiredViewAsType(source, R.id.tv_gprs, "field 'tvGprs'", QTextView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", QTextView.class);
    target.ivStartBtn = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStartBtn'", ImageView.class);
    target.ivStopBtn = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStopBtn'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemperature'", QTextView.class);
    target.tvBondCar = Utils.findRequiredViewAsType(source, R.id.tv_bond_car, "field 'tvBondCar'", QTextView.class);
    target.llTopControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llTopControl'", LinearLayout.class);
    target.llBottomControl = Utils.findRequiredViewAsType(source, R.id.ll_engine, "field 'llBottomControl'", RelativeLayout.class);
    target.llWarnTips = Utils.findRequiredViewAsType(source, R.id.ll_warn_tips, "field 'llWarnTips'", LinearLayout.class);
    target.tvWarnTips = Utils.findRequiredViewAsType(source, R.id.tv_warn_tips, "field 'tvWarnTips'", QTextView.class);
    target.ivFeng = Utils.findRequiredViewAsType(source, R.id.iv_feng, "field 'ivFeng'", ImageView.class);
    target.ivCarFeng = Utils.findRequiredViewAsType(source, R.id.iv_car_feng, "field 'ivCarFeng'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the field itself has
    // been cleared.
    ControlCarViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from keeping the layout's views alive. The
    // assignments mirror the constructor one for one, so a field added there must also be cleared
    // here.
    target.tvSearchCar = null;
    target.tvTitle = null;
    target.ivCarRun = null;
    target.ivCarLight = null;
    target.ivCarLeftEar = null;
    target.ivCarRightEar = null;
    target.ivCarLightBottom = null;
    target.ivCarTurnk = null;
    target.ivCarEngin = null;
    target.ivCarLBWindow = null;
    target.ivCarLTWindow = null;
    target.ivCarRBWindow = null;
    target.ivCarRTWindow = null;
    target.ivCarSkyWindow = null;
    target.ivCarLTDoor = null;
    target.ivCarLBDoor = null;
    target.ivCarRTDoor = null;
    target.ivCarRBDoor = null;
    target.tvPState = null;
    target.tvBle = null;
    target.tvEngineState = null;
    target.tvLockState = null;
    target.tvGprs = null;
    target.tvGps = null;
    target.ivStartBtn = null;
    target.ivStopBtn = null;
    target.tvTemperature = null;
    target.tvBondCar = null;
    target.llTopControl = null;
    target.llBottomControl = null;
    target.llWarnTips = null;
    target.tvWarnTips = null;
    target.ivFeng = null;
    target.ivCarFeng = null;
  }
}
