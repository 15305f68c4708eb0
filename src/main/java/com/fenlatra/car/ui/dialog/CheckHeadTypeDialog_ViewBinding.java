/*
 * Wires the three click-only views of CheckHeadTypeDialog to target.onClick through debouncing
 * listeners. The dialog has no bound fields, so the constructor only finds each required id and
 * keeps the view. unbind only detaches listeners and drops these references. It rejects a second
 * call through the null target.
 */
package com.fenlatra.car.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.car.R;

public class CheckHeadTypeDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null is what makes a second unbind throw.
   */
  private CheckHeadTypeDialog target;

  /**
   * Kept only so unbind can remove the listener, as the dialog stores no reference to these views.
   */
  private View tvSelectPictureView;

  private View tvCameraPictureView;

  private View tvCancelView;

  @UiThread
  public CheckHeadTypeDialog_ViewBinding(final CheckHeadTypeDialog target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks tv_select_picture.
    view = Utils.findRequiredView(source, R.id.tv_select_picture, "method 'onClick'");
    tvSelectPictureView = view;
    // Debounced, so a double tap reaches onClick once; the listener holds the dialog until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_picture, "method 'onClick'");
    tvCameraPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // There are no dialog fields to clear, so the field is checked and nulled directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the captured dialog from views that may outlive it.
    tvSelectPictureView.setOnClickListener(null);
    tvSelectPictureView = null;
    tvCameraPictureView.setOnClickListener(null);
    tvCameraPictureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
