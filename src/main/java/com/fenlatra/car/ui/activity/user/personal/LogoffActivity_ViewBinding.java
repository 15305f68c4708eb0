/*
 * Connects LogoffActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, failing if it is missing or of the wrong type, fills the
 * four fields, and attaches debouncing listeners to three views that all forward to
 * target.onClick. unbind undoes all of this and may run only once.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class LogoffActivity_ViewBinding implements Unbinder {
  private LogoffActivity target;

  private View tvGetCodeView;

  private View tvLogoffView;

  private View ivBackView;

  @UiThread
  public LogoffActivity_ViewBinding(LogoffActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffActivity_ViewBinding(final LogoffActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    View view;
    // tv_get_code is both a field and a click target, so it is looked up once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountTimeButton.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_logoff and iv_back are only clickable, so they are kept in fields here only so that
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onClick'");
    tvLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoffActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGetCode = null;
    target.etMobile = null;
    target.etCode = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLogoffView.setOnClickListener(null);
    tvLogoffView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
