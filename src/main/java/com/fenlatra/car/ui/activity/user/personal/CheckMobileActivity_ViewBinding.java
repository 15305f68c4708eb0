/*
 * Attaches a CheckMobileActivity to its layout. Required views are looked up by id and written
 * into the activity's fields. The get-code button, the next text and the back icon forward their
 * clicks to the activity's onClick. unbind() reverses this once by nulling the fields and
 * detaching the listeners.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class CheckMobileActivity_ViewBinding implements Unbinder {
  private CheckMobileActivity target;

  private View btnGetChangeCodeView;

  private View tvNextView;

  private View ivBackView;

  @UiThread
  public CheckMobileActivity_ViewBinding(CheckMobileActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMobileActivity_ViewBinding(final CheckMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.etChangeCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etChangeCode'", QEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetChangeCode' and method 'onClick'");
    // castView fails unless the view at tv_get_code is a CountTimeButton, so the layout must
    // declare that widget there.
    target.btnGetChangeCode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetChangeCode'", CountTimeButton.class);
    btnGetChangeCodeView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first, so
    // one tap sends one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTips only has its text set, so it is looked up with no click listener.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", QTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field in the activity; its view is kept only so unbind() can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind() throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.etChangeCode = null;
    target.btnGetChangeCode = null;
    target.tvTips = null;
    target.tvNext = null;

    // The listeners hold the activity, so they are removed to keep surviving views from keeping it
    // reachable.
    btnGetChangeCodeView.setOnClickListener(null);
    btnGetChangeCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
