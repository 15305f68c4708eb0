/*
 * Sets WarnFragment's three view fields from the root view and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.fenlatra.car.ui.fragment.recored;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenlatra.car.R;

public class WarnFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private WarnFragment target;

  @UiThread
  public WarnFragment_ViewBinding(WarnFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.ivEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_empty_view, "field 'ivEmptyView'", TextView.class);
    target.ivDeleteLog = Utils.findRequiredViewAsType(source, R.id.iv_delete_log, "field 'ivDeleteLog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.ivEmptyView = null;
    target.ivDeleteLog = null;
  }
}
