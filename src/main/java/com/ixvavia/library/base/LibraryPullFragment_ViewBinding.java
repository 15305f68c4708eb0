/*
 * Writes the swr_refresh and rv_list views found in a fragment's root view into a
 * LibraryPullFragment, and nulls those fields again on unbind, which can run only once.
 */
package com.ixvavia.library.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.R;

public class LibraryPullFragment_ViewBinding implements Unbinder {
  private LibraryPullFragment target;

  @UiThread
  public LibraryPullFragment_ViewBinding(LibraryPullFragment target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException when the view is absent or of another type.
    target.swr_refresh = Utils.findRequiredViewAsType(source, R.id.swr_refresh, "field 'swr_refresh'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryPullFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swr_refresh = null;
    target.rv_list = null;
  }
}
