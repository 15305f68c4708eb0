/*
 * Looks up swr_refresh and rv_list in a source view and writes them into a LibraryPullActivity's
 * fields. unbind sets those fields back to null and can run only once.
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

public class LibraryPullActivity_ViewBinding implements Unbinder {
  private LibraryPullActivity target;

  @UiThread
  public LibraryPullActivity_ViewBinding(LibraryPullActivity target) {
    // With only the activity given, the search runs in the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryPullActivity_ViewBinding(LibraryPullActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type, so both views are mandatory.
    target.swr_refresh = Utils.findRequiredViewAsType(source, R.id.swr_refresh, "field 'swr_refresh'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryPullActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swr_refresh = null;
    target.rv_list = null;
  }
}
