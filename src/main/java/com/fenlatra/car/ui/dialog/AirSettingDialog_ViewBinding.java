/*
 * Connects an AirSettingDialog to the views of its inflated layout. The constructor looks up each
 * required id, casts it into one of the dialog's package-visible fields, and gives six of the
 * views a debouncing click listener that forwards to target.onClick. It must run on the UI thread
 * before the dialog reads those fields. unbind undoes the work and may be called only once: it
 * clears the dialog's fields and detaches every listener, using the view references this binder
 * keeps for itself.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

public class AirSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it as the marker for a second call.
   */
  private AirSettingDialog target;

  /**
   * The view fields keep each clickable view so unbind can detach its listener after the dialog's
   * own fields are cleared; ivCloseView has no matching field on the dialog.
   */
  private View ivTempJianView;

  private View ivTempJiaView;

  private View ivAcDownView;

  private View ivAcUpView;

  private View ivAcSwitchView;

  private View ivCloseView;

  @UiThread
  public AirSettingDialog_ViewBinding(final AirSettingDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from this description if the layout has no such id, so the layout
    // and the dialog must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_temp_jian, "field 'ivTempJian' and method 'onClick'");
    // The cast is type-checked and fails with this description if the view is not an ImageView.
    target.ivTempJian = Utils.castView(view, R.id.iv_temp_jian, "field 'ivTempJian'", ImageView.class);
    ivTempJianView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once; it captures the final target parameter, not the
    // field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_jia, "field 'ivTempJia' and method 'onClick'");
    target.ivTempJia = Utils.castView(view, R.id.iv_temp_jia, "field 'ivTempJia'", ImageView.class);
    ivTempJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_down, "field 'ivAcDown' and method 'onClick'");
    target.ivAcDown = Utils.castView(view, R.id.iv_ac_down, "field 'ivAcDown'", ImageView.class);
    ivAcDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_up, "field 'ivAcUp' and method 'onClick'");
    target.ivAcUp = Utils.castView(view, R.id.iv_ac_up, "field 'ivAcUp'", ImageView.class);
    ivAcUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_switch, "field 'ivAcSwitch' and method 'onClick'");
    target.ivAcSwitch = Utils.castView(view, R.id.iv_ac_switch, "field 'ivAcSwitch'", ImageView.class);
    ivAcSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound as fields only, with no listener, so unbind only nulls them.
    target.ivKongTiao = Utils.findRequiredViewAsType(source, R.id.iv_kongtiao, "field 'ivKongTiao'", ImageView.class);
    target.pbAirTemp = Utils.findRequiredViewAsType(source, R.id.iv_air_temp, "field 'pbAirTemp'", ProgressBar.class);
    target.pbAirSpeed = Utils.findRequiredViewAsType(source, R.id.iv_air_speed, "field 'pbAirSpeed'", ProgressBar.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    // The close button is bound only for its click, so no dialog field is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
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
    AirSettingDialog target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTempJian = null;
    target.ivTempJia = null;
    target.ivAcDown = null;
    target.ivAcUp = null;
    target.ivAcSwitch = null;
    target.ivKongTiao = null;
    target.pbAirTemp = null;
    target.pbAirSpeed = null;
    target.tvTemp = null;

    // Removing each listener drops the anonymous class, and with it the captured dialog, from the
    // view.
    ivTempJianView.setOnClickListener(null);
    ivTempJianView = null;
    ivTempJiaView.setOnClickListener(null);
    ivTempJiaView = null;
    ivAcDownView.setOnClickListener(null);
    ivAcDownView = null;
    ivAcUpView.setOnClickListener(null);
    ivAcUpView = null;
    ivAcSwitchView.setOnClickListener(null);
    ivAcSwitchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
