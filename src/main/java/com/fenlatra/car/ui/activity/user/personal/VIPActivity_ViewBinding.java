/*
 * Butterknife view binding for VIPActivity: it looks up the layout's views, assigns them to the
 * activity's annotated fields, and routes clicks on five views to the activity's onClick. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener. unbind
 * reverses the binding once and clears every reference.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.GradientTextView;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class VIPActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to reject a second call.
   */
  private VIPActivity target;

  /**
   * These clickable views are kept here, not just on the activity, because iv_back and tv_pay have
   * no activity field, and unbind still has to reach them.
   */
  private View viewBack;

  private View viewHalfYear;

  private View viewPay;

  private View viewTwoYear;

  private View viewOneYear;

  @UiThread
  public VIPActivity_ViewBinding(VIPActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted field description when a view id is missing
    // from the layout or has an unexpected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one_year, "field 'tvOneYear' and method 'onClick'");
    target.tvOneYear = Utils.castView(view, R.id.tv_one_year, "field 'tvOneYear'", QTextView.class);
    viewOneYear = view;
    // Every tier, back and pay click goes through one shared onClick, which switches on the view
    // id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_year, "field 'tvTwoYear' and method 'onClick'");
    target.tvTwoYear = Utils.castView(view, R.id.tv_two_year, "field 'tvTwoYear'", QTextView.class);
    viewTwoYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half_year, "field 'tvHalfYear' and method 'onClick'");
    target.tvHalfYear = Utils.castView(view, R.id.tv_half_year, "field 'tvHalfYear'", QTextView.class);
    viewHalfYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", QTextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvPayType'", GradientTextView.class);
    // Bound for clicks only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOneYear = null;
    target.tvTwoYear = null;
    target.tvHalfYear = null;
    target.tvPayMoney = null;
    target.rgPay = null;
    target.tvPayType = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    viewOneYear.setOnClickListener(null);
    viewOneYear = null;
    viewTwoYear.setOnClickListener(null);
    viewTwoYear = null;
    viewHalfYear.setOnClickListener(null);
    viewHalfYear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
