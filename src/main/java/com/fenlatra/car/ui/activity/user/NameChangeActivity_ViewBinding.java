/*
 * Looks up NameChangeActivity's keyboard view, title, right button, three input fields and plate
 * row and stores them in its fields. It also sends clicks on the right button, back icon and body
 * layout to the activity's onClick. unbind nulls those fields, detaches the three listeners, and
 * throws if it is called a second time.
 */
package com.fenlatra.car.ui.activity.user;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class NameChangeActivity_ViewBinding implements Unbinder {
  private NameChangeActivity target;

  /**
   * Kept so unbind can remove the listeners; only tvRightBtn also has a field on the activity.
   */
  private View tvRightBtnView;

  private View ivBackView;

  private View llBodyView;

  @UiThread
  public NameChangeActivity_ViewBinding(NameChangeActivity target) {
    // Searches the window's decor view, so the activity's layout has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameChangeActivity_ViewBinding(final NameChangeActivity target, View source) {
    this.target = target;

    View view;
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    // One lookup both fills tvRightBtn and receives the click listener, whose debouncing drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", QEditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", QEditText.class);
    target.etLicensePlate = Utils.findRequiredViewAsType(source, R.id.et_license_plate, "field 'etLicensePlate'", QEditText.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_body gets only a listener; the activity's onClick treats a tap on it as a request to hide
    // the custom keyboard.
    view = Utils.findRequiredView(source, R.id.ll_body, "method 'onClick'");
    llBodyView = view;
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
    NameChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the null check above.
    this.target = null;

    target.keyboardView = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.etName = null;
    target.etArea = null;
    target.etLicensePlate = null;
    target.llCarNum = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBodyView.setOnClickListener(null);
    llBodyView = null;
  }
}
