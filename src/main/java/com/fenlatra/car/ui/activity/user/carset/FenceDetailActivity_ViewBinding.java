/*
 * Connects FenceDetailActivity to its layout. Each view id is looked up under the given root, or
 * the window's decor view, then cast to the field's type and stored in the activity's field. Four
 * views (the save button, the state checkbox, the place row and the back icon) get debounced click
 * listeners that all forward to the activity's onClick. unbind undoes this by clearing the fields
 * and listeners, and a second call throws.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FenceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeat call is
   * detected.
   */
  private FenceDetailActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View tvRightBtnView;
  private View cbStateView;
  private View llPlaceView;
  private View ivBackView;

  @UiThread
  public FenceDetailActivity_ViewBinding(FenceDetailActivity target) {
    // The default root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenceDetailActivity_ViewBinding(final FenceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
    tvRightBtnView = view;
    // Debouncing drops a rapid repeat tap, so onClick does not run twice, e.g. for two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.cb_state, "field 'cbState' and method 'onClick'");
    target.cbState = Utils.castView(view, R.id.cb_state, "field 'cbState'", CheckBox.class);
    cbStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", QTextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.sbRange = Utils.findRequiredViewAsType(source, R.id.sb_range, "field 'sbRange'", SeekBar.class);
    target.vPlace = Utils.findRequiredView(source, R.id.v_place, "field 'vPlace'");
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'onClick'");
    target.llPlace = Utils.castView(view, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    llPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field, only a click handler.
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
    // Clears the activity's view fields and detaches every listener, so the views no longer route
    // taps to it; it may run only once.
    FenceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBtn = null;
    target.map = null;
    target.cbState = null;
    target.rgType = null;
    target.tvRange = null;
    target.llArea = null;
    target.sbRange = null;
    target.vPlace = null;
    target.tvPlace = null;
    target.llPlace = null;

    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    cbStateView.setOnClickListener(null);
    cbStateView = null;
    llPlaceView.setOnClickListener(null);
    llPlaceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
