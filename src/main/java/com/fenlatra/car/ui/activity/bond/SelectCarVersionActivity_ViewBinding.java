/*
 * Fills the activity's four view fields from the source tree with Utils.findRequiredViewAsType,
 * which throws if a view is missing or of the wrong type, and sets them back to null on unbind. No
 * listeners are bound here; the activity sets its own back-button click.
 */
package com.fenlatra.car.ui.activity.bond;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class SelectCarVersionActivity_ViewBinding implements Unbinder {
  private SelectCarVersionActivity target;

  @UiThread
  public SelectCarVersionActivity_ViewBinding(SelectCarVersionActivity target) {
    // Looks in the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarVersionActivity_ViewBinding(SelectCarVersionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.rvData = null;
  }
}
