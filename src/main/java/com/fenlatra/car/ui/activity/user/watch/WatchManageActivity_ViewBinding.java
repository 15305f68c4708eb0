/*
 * Wires the watch page's views to its fields and routes clicks on the scan, pair and back views to
 * its onClick. The constructor looks up each required view inside a root view and stores it on the
 * activity, and unbind later clears those fields and listeners. unbind may run once; a second call
 * throws.
 */
package com.fenlatra.car.ui.activity.user.watch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class WatchManageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private WatchManageActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners.
   */
  private View ivScanMacView;

  private View tvStartPairView;

  private View ivBackView;

  @UiThread
  public WatchManageActivity_ViewBinding(WatchManageActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchManageActivity_ViewBinding(final WatchManageActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing fails at once with a message naming the field.
    target.etWatchMac = Utils.findRequiredViewAsType(source, R.id.et_watch_mac, "field 'etWatchMac'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_mac, "field 'ivScanMac' and method 'onClick'");
    target.ivScanMac = Utils.castView(view, R.id.iv_scan_mac, "field 'ivScanMac'", ImageView.class);
    ivScanMacView = view;
    // The debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_pair, "field 'tvStartPair' and method 'onClick'");
    target.tvStartPair = Utils.castView(view, R.id.tv_start_pair, "field 'tvStartPair'", QTextView.class);
    tvStartPairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPairedCount = Utils.findRequiredViewAsType(source, R.id.tv_paired_count, "field 'tvPairedCount'", TextView.class);
    target.rvPairedWatches = Utils.findRequiredViewAsType(source, R.id.rv_paired_watches, "field 'rvPairedWatches'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llPairedContainer = Utils.findRequiredViewAsType(source, R.id.ll_paired_container, "field 'llPairedContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flOperationLoading = Utils.findRequiredView(source, R.id.fl_operation_loading, "field 'flOperationLoading'");
    target.tvOperationLoading = Utils.findRequiredViewAsType(source, R.id.tv_operation_loading, "field 'tvOperationLoading'", TextView.class);
    // The back view has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    WatchManageActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which setOperationLoading checks for.
    target.etWatchMac = null;
    target.ivScanMac = null;
    target.tvStartPair = null;
    target.tvPairedCount = null;
    target.rvPairedWatches = null;
    target.tvEmpty = null;
    target.llPairedContainer = null;
    target.tvTitle = null;
    target.flOperationLoading = null;
    target.tvOperationLoading = null;

    // Listeners are removed so the views no longer call back into the activity.
    ivScanMacView.setOnClickListener(null);
    ivScanMacView = null;
    tvStartPairView.setOnClickListener(null);
    tvStartPairView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
