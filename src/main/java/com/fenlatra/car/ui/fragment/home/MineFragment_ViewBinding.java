/*
 * Binds MineFragment's two header views into its fields and routes taps on nine menu views to its
 * onClick, then undoes both in unbind. The constructor assigns ivHead and tvName directly on the
 * fragment after checking the found views' types. It stores each clickable view here so its
 * listener can be removed later. unbind may be called once; it clears the fragment fields, removes
 * every listener and drops the stored views.
 */
package com.fenlatra.car.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View llCarSetView;

  private View tvCarManagerView;

  private View tvSystemSetView;

  private View tvWatchManagerView;

  private View tvAuthView;

  private View llHeadView;

  private View tvYearCardView;

  private View ivCallServerView;

  private View tvNfcView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a mismatched layout fails here at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", QTextView.class);
    // Each menu view gets its own debouncing listener, but all call the same onClick, which tells
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_car_set, "method 'onClick'");
    llCarSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_manager, "method 'onClick'");
    tvCarManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_set, "method 'onClick'");
    tvSystemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_manager, "method 'onClick'");
    tvWatchManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'onClick'");
    tvAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_card, "method 'onClick'");
    tvYearCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_server, "method 'onClick'");
    ivCallServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nfc, "method 'onClick'");
    tvNfcView = view;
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
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled;
    // a second call finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after unbind; any later use of
    // ivHead or tvName in MineFragment would then hit a NullPointerException.
    target.ivHead = null;
    target.tvName = null;

    llCarSetView.setOnClickListener(null);
    llCarSetView = null;
    tvCarManagerView.setOnClickListener(null);
    tvCarManagerView = null;
    tvSystemSetView.setOnClickListener(null);
    tvSystemSetView = null;
    tvWatchManagerView.setOnClickListener(null);
    tvWatchManagerView = null;
    tvAuthView.setOnClickListener(null);
    tvAuthView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    tvYearCardView.setOnClickListener(null);
    tvYearCardView = null;
    ivCallServerView.setOnClickListener(null);
    ivCallServerView = null;
    tvNfcView.setOnClickListener(null);
    tvNfcView = null;
  }
}
