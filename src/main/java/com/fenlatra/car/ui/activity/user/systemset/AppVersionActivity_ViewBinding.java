/*
 * Butter Knife binder for AppVersionActivity. The constructor finds the four views by id, stores
 * them in the activity's fields, and routes clicks on the upgrade button and the back arrow to
 * onClick. unbind clears those fields and listeners and may run only once per binder.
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

public class AppVersionActivity_ViewBinding implements Unbinder {
  private AppVersionActivity target;

  private View upgradeDeviceView;

  private View backView;

  @UiThread
  public AppVersionActivity_ViewBinding(AppVersionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppVersionActivity_ViewBinding(final AppVersionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the text names the field in that
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade_device, "field 'tvUpgradeDevice' and method 'onClick'");
    target.tvUpgradeDevice = Utils.castView(view, R.id.tv_upgrade_device, "field 'tvUpgradeDevice'", QTextView.class);
    upgradeDeviceView = view;
    // The debouncing listener drops repeat clicks until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvVersion = Utils.findRequiredViewAsType(source, R.id.rv_version, "field 'rvVersion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    AppVersionActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvRightBtn = null;
    target.tvUpgradeDevice = null;
    target.rvVersion = null;

    upgradeDeviceView.setOnClickListener(null);
    upgradeDeviceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
