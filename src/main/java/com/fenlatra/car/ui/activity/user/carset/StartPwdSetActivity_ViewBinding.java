/*
 * Wires StartPwdSetActivity's views to its fields and sends clicks on the number-password row,
 * face, fingerprint, gesture and back views to target.onClick through debouncing listeners. The
 * one-argument constructor passes the window's decor view as the search root. The two-argument
 * constructor finds each view by id, casts it and keeps its own reference for the later listener
 * removal. unbind() nulls the activity's fields, detaches every listener and then clears the
 * stored views. It may run only once, because a second call throws IllegalStateException.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class StartPwdSetActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind(), where becoming null marks the bindings as cleared so a repeat call
   * can be refused.
   */
  private StartPwdSetActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the activity holds its own typed
   * reference in llNumPwd.
   */
  private View llNumPwdView;

  private View tvFaceView;

  private View tvFingerprintView;

  private View tvGestureView;

  private View ivBackView;

  @UiThread
  public StartPwdSetActivity_ViewBinding(StartPwdSetActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPwdSetActivity_ViewBinding(final StartPwdSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_num_pwd, "field 'llNumPwd' and method 'onClick'");
    target.llNumPwd = Utils.castView(view, R.id.ll_num_pwd, "field 'llNumPwd'", LinearLayout.class);
    llNumPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face, "field 'tvFace' and method 'onClick'");
    target.tvFace = Utils.castView(view, R.id.tv_face, "field 'tvFace'", QTextView.class);
    tvFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fingerprint, "field 'tvFingerprint' and method 'onClick'");
    target.tvFingerprint = Utils.castView(view, R.id.tv_fingerprint, "field 'tvFingerprint'", QTextView.class);
    tvFingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gesture, "field 'tvGesture' and method 'onClick'");
    target.tvGesture = Utils.castView(view, R.id.tv_gesture, "field 'tvGesture'", QTextView.class);
    tvGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field on the activity, so it is stored here only to get a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    StartPwdSetActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llNumPwd = null;
    target.tvFace = null;
    target.tvFingerprint = null;
    target.tvGesture = null;

    llNumPwdView.setOnClickListener(null);
    llNumPwdView = null;
    tvFaceView.setOnClickListener(null);
    tvFaceView = null;
    tvFingerprintView.setOnClickListener(null);
    tvFingerprintView = null;
    tvGestureView.setOnClickListener(null);
    tvGestureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
