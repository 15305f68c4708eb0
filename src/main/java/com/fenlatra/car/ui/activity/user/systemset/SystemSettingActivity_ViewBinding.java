/*
 * Connects SystemSettingActivity to its layout. The constructor looks up four text views into the
 * activity's fields and puts a debouncing click listener on six views, each forwarding to onClick.
 * Each clicked view is kept in a field so unbind can detach its listener. unbind clears the
 * activity fields and can run only once; a second call throws.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null means the bindings were already
   * cleared.
   */
  private SystemSettingActivity target;

  private View viewAppVersion;

  private View viewRestoreFactorySettings;

  private View viewDeviceVersion;

  private View viewBack;

  private View viewWatchManager;

  private View viewAudioSwitch;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", QTextView.class);
    target.tvDeviceVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'tvDeviceVersion'", QTextView.class);
    // tv_audio_switch is both a field and a click target, so one lookup serves for the cast and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_audio_switch, "field 'tvAudioSwitch' and method 'onClick'");
    target.tvAudioSwitch = Utils.castView(view, R.id.tv_audio_switch, "field 'tvAudioSwitch'", QTextView.class);
    viewAudioSwitch = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining five views are only click targets; they are kept in fields so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restore_factory_settings, "method 'onClick'");
    viewRestoreFactorySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_version, "method 'onClick'");
    viewDeviceVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_version, "method 'onClick'");
    viewAppVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch_manager, "method 'onClick'");
    viewWatchManager = view;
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
    SystemSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAppVersion = null;
    target.tvDeviceVersion = null;
    target.tvAudioSwitch = null;

    // Removing the listeners drops the anonymous classes that still hold the activity through
    // target.
    viewAudioSwitch.setOnClickListener(null);
    viewAudioSwitch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRestoreFactorySettings.setOnClickListener(null);
    viewRestoreFactorySettings = null;
    viewDeviceVersion.setOnClickListener(null);
    viewDeviceVersion = null;
    viewAppVersion.setOnClickListener(null);
    viewAppVersion = null;
    viewWatchManager.setOnClickListener(null);
    viewWatchManager = null;
  }
}
