/*
 * Looks up each of BondOneFragment's six view fields by id in the inflated root view and assigns
 * them, then nulls them all again on unbind.
 */
package com.fenlatra.car.ui.fragment.bond;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class BondOneFragment_ViewBinding implements Unbinder {
  private BondOneFragment target;

  @UiThread
  public BondOneFragment_ViewBinding(BondOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.swrRefresh = Utils.findRequiredViewAsType(source, R.id.swr_refresh, "field 'swrRefresh'", SwipeRefreshLayout.class);
    target.rlConnectDevice = Utils.findRequiredViewAsType(source, R.id.rl_connect_device, "field 'rlConnectDevice'", RelativeLayout.class);
    target.tvConnectName = Utils.findRequiredViewAsType(source, R.id.tv_connect_name, "field 'tvConnectName'", QTextView.class);
    target.tvDeviceMac = Utils.findRequiredViewAsType(source, R.id.tv_device_mac, "field 'tvDeviceMac'", QTextView.class);
    target.tvConnectState = Utils.findRequiredViewAsType(source, R.id.tv_connect_state, "field 'tvConnectState'", QTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BondOneFragment target = this.target;
    // A second unbind throws, because the first unbind cleared target. After unbinding, the
    // fragment's view fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
    target.swrRefresh = null;
    target.rlConnectDevice = null;
    target.tvConnectName = null;
    target.tvDeviceMac = null;
    target.tvConnectState = null;
  }
}
