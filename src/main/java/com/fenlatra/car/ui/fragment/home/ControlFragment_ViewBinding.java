/*
 * Connects fourteen views of the ControlFragment layout to that fragment's single onClick handler,
 * and disconnects them again. The constructor looks up each view by id in the source view and
 * keeps a reference to it. It gives each one a debouncing click listener that passes the clicked
 * view to target.onClick, so the fragment must tell the buttons apart by id. unbind is meant to
 * run once after the constructor: it drops the fragment reference, removes every listener and
 * nulls the stored views.
 */
package com.fenlatra.car.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding with one unbind call.
 */
public class ControlFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives every click; set in the constructor and nulled by unbind, which
   * also reads it as the marker that the bindings are still live.
   */
  private ControlFragment target;

  /**
   * Kept only so unbind can remove this view's listener; each View field below follows the same
   * pattern.
   */
  private View ivSearchCarView;

  private View ivLogView;

  private View ivRefreshView;

  private View rlContentView;

  private View btnSearchCarView;

  private View tvTitleView;

  private View tvBondCarView;

  private View btnUnlockView;

  private View btnLockView;

  private View ivCloseView;

  private View ivStopView;

  private View btnWindowView;

  private View btnTrunkView;

  private View ivFengView;

  /**
   * Runs on the main thread, and source must be the inflated root containing every id below.
   * findRequiredView throws an IllegalStateException naming the 'onClick' method if an id is
   * absent, so a layout missing one of these views fails at bind time rather than on the first
   * click.
   */
  @UiThread
  public ControlFragment_ViewBinding(final ControlFragment target, View source) {
    this.target = target;

    // Reused for each lookup; each found view is copied into its own field before the next lookup
    // overwrites this local.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_car, "method 'onClick'");
    ivSearchCarView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_log, "method 'onClick'");
    ivLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_car, "method 'onClick'");
    btnSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bond_car, "method 'onClick'");
    tvBondCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onClick'");
    btnUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lock, "method 'onClick'");
    btnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "method 'onClick'");
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_window, "method 'onClick'");
    btnWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trunk, "method 'onClick'");
    btnTrunkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feng, "method 'onClick'");
    ivFengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws; the check reads target before it is cleared, so the order of these two
   * lines is what detects a repeated unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener stops the view from holding the listener, which captures the
    // fragment; nulling the field then releases the view from this binder.
    ivSearchCarView.setOnClickListener(null);
    ivSearchCarView = null;
    ivLogView.setOnClickListener(null);
    ivLogView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnSearchCarView.setOnClickListener(null);
    btnSearchCarView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvBondCarView.setOnClickListener(null);
    tvBondCarView = null;
    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;
    btnLockView.setOnClickListener(null);
    btnLockView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    btnWindowView.setOnClickListener(null);
    btnWindowView = null;
    btnTrunkView.setOnClickListener(null);
    btnTrunkView = null;
    ivFengView.setOnClickListener(null);
    ivFengView = null;
  }
}
