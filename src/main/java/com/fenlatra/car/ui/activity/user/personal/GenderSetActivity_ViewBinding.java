/*
 * Binds a GenderSetActivity's title, confirm text and gender radio views from its layout. Clicks
 * on the confirm text and the back icon go to the activity's onClick. The radio group and buttons
 * get no click listener here, because the activity adds its own selection listener. unbind()
 * clears the fields and listeners once.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class GenderSetActivity_ViewBinding implements Unbinder {
  private GenderSetActivity target;

  private View tvRightBtnView;

  private View ivBackView;

  @UiThread
  public GenderSetActivity_ViewBinding(GenderSetActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenderSetActivity_ViewBinding(final GenderSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    // One lookup feeds both the field and the listener, and the message names both so a missing id
    // points at them.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
    tvRightBtnView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first, so
    // one tap sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup fails unless the id resolves to the stated type, so the layout must declare a
    // RadioGroup and two RadioButtons here.
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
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
    GenderSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind() throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRightBtn = null;
    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;

    // The listeners hold the activity, so they are removed to keep surviving views from keeping it
    // reachable.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
