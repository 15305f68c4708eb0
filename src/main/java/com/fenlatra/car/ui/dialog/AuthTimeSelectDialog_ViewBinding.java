/*
 * Sets up AuthTimeSelectDialog from its inflated layout. The constructor finds six required views,
 * stores each in the dialog's field and in a field of its own, and gives each a debouncing
 * listener that calls target.onClick. It must be built on the UI thread from a layout holding all
 * six ids, or construction fails. unbind clears the dialog's fields first, then detaches each
 * listener through the binder's own references. A second unbind throws.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

/**
 * Binds six QTextViews. The five option rows and the cancel row route their clicks to
 * target.onClick.
 */
public class AuthTimeSelectDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which checks it to reject a second call.
   */
  private AuthTimeSelectDialog target;

  /**
   * These references outlive the nulling of the dialog's fields in unbind, so the listeners can
   * still be removed.
   */
  private View tvSixHourView;

  private View tvOneDayView;

  private View tvOneWeekView;

  private View tvOneYearView;

  private View tvCustomView;

  private View tvCancelView;

  @UiThread
  public AuthTimeSelectDialog_ViewBinding(final AuthTimeSelectDialog target, View source) {
    this.target = target;

    View view;
    // Fails with this description if tv_six_hour is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_six_hour, "field 'tvSixHour' and method 'onClick'");
    // Checked cast; a view of another type fails with the field name in the message.
    target.tvSixHour = Utils.castView(view, R.id.tv_six_hour, "field 'tvSixHour'", QTextView.class);
    tvSixHourView = view;
    // Debounced, so a double tap yields one onClick; the anonymous class holds the dialog until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay' and method 'onClick'");
    target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", QTextView.class);
    tvOneDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_week, "field 'tvOneWeek' and method 'onClick'");
    target.tvOneWeek = Utils.castView(view, R.id.tv_one_week, "field 'tvOneWeek'", QTextView.class);
    tvOneWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_year, "field 'tvOneYear' and method 'onClick'");
    target.tvOneYear = Utils.castView(view, R.id.tv_one_year, "field 'tvOneYear'", QTextView.class);
    tvOneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onClick'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", QTextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel row is both a field and a click target, unlike the close buttons in the other
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", QTextView.class);
    tvCancelView = view;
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
    AuthTimeSelectDialog target = this.target;
    // Only the first call passes; the next finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared before the listeners, so the dialog stops referring to views
    // it no longer shows.
    target.tvSixHour = null;
    target.tvOneDay = null;
    target.tvOneWeek = null;
    target.tvOneYear = null;
    target.tvCustom = null;
    target.tvCancel = null;

    // Each view drops its listener and the binder drops the view, releasing both the dialog and
    // the layout.
    tvSixHourView.setOnClickListener(null);
    tvSixHourView = null;
    tvOneDayView.setOnClickListener(null);
    tvOneDayView = null;
    tvOneWeekView.setOnClickListener(null);
    tvOneWeekView = null;
    tvOneYearView.setOnClickListener(null);
    tvOneYearView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
