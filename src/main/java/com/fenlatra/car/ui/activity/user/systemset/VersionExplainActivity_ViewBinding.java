/*
 * Connects VersionExplainActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks each required view up by id, assigns it to the activity's field, and attaches
 * debouncing listeners to the back icon and the right button. Both listeners forward to the
 * activity's single onClick, which dispatches by view id. unbind undoes this once.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class VersionExplainActivity_ViewBinding implements Unbinder {
  private VersionExplainActivity target;

  private View viewIvBack;

  private View viewTvRightBtn;

  @UiThread
  public VersionExplainActivity_ViewBinding(VersionExplainActivity target) {
    // The window's decor view is used as the root to search, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionExplainActivity_ViewBinding(final VersionExplainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", QTextView.class);
    target.rvPreviewPic = Utils.findRequiredViewAsType(source, R.id.rv_preview_pic, "field 'rvPreviewPic'", RecyclerView.class);
    // The right button is both a bound field and a click target, so it is looked up once and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right_btn, "field 'tvRight'", QTextView.class);
    viewTvRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    VersionExplainActivity target = this.target;
    // A second unbind call fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExplain = null;
    target.rvPreviewPic = null;
    target.tvRight = null;

    // Removing the listeners drops their captured reference to the activity.
    viewTvRightBtn.setOnClickListener(null);
    viewTvRightBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
