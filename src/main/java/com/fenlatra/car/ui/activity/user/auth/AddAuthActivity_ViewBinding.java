/*
 * Connects AddAuthActivity to its layout. The constructor looks up each annotated view by id and
 * stores it in the activity's package-visible field, and it wires iv_back and tv_auth_again to the
 * activity's onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * the listeners, and it may run only once.
 */
package com.fenlatra.car.ui.activity.user.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class AddAuthActivity_ViewBinding implements Unbinder {
  private AddAuthActivity target;

  private View ivBackView;

  private View tvAuthAgainView;

  @UiThread
  public AddAuthActivity_ViewBinding(AddAuthActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuthActivity_ViewBinding(final AddAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops one of these views fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", QEditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", QEditText.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrCode'", QTextView.class);
    target.rgAuthTime = Utils.findRequiredViewAsType(source, R.id.rg_auth_time, "field 'rgAuthTime'", RadioGroup.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_again, "method 'onClick'");
    tvAuthAgainView = view;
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
    AddAuthActivity target = this.target;
    // A second unbind call fails fast, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;
    target.llMobile = null;
    target.etTime = null;
    target.tvQrCode = null;
    target.rgAuthTime = null;
    target.ivQrcode = null;

    // Removing the listeners drops their references to the activity so it can be collected.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAuthAgainView.setOnClickListener(null);
    tvAuthAgainView = null;
  }
}
