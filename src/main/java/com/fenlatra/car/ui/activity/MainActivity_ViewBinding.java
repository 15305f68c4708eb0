/*
 * Puts the activity's required RadioGroup into rgBtn when constructed and sets it back to null on
 * unbind. unbind throws if it is called twice.
 */
package com.fenlatra.car.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

/**
 * Binds MainActivity's tab group. This screen binds no click handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks in the window's decor view, so the content view must be set already; a missing rg_btn
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBtn = null;
  }
}
