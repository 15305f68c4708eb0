/*
 * ButterKnife view binding for GPSActivity. The constructor looks up each required view in the
 * source tree, writes it into the activity's fields, and wires four views' clicks to the
 * activity's onClick through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, and may run only once.
 */
package com.fenlatra.car.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class GPSActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private GPSActivity target;

  /**
   * These are kept only so unbind can remove the click listeners. tv_my_location has a listener
   * but no field on the activity.
   */
  private View ivBackView;
  private View tvCarLocationView;
  private View tvRailView;
  private View tvMyLocationView;

  @UiThread
  public GPSActivity_ViewBinding(GPSActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPSActivity_ViewBinding(final GPSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'tvDesp'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_location, "field 'tvCarLocation' and method 'onClick'");
    target.tvCarLocation = Utils.castView(view, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    tvCarLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rail, "field 'tvRail' and method 'onClick'");
    target.tvRail = Utils.castView(view, R.id.tv_rail, "field 'tvRail'", TextView.class);
    tvRailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenMap = Utils.findRequiredViewAsType(source, R.id.tv_open_map, "field 'tvOpenMap'", QTextView.class);
    // This view is only a click target: the activity keeps no field for it, so it is not cast.
    view = Utils.findRequiredView(source, R.id.tv_my_location, "method 'onClick'");
    tvMyLocationView = view;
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
    GPSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its hold on the activity
    // before touching any view.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.map = null;
    target.tvDesp = null;
    target.tvDetailAddress = null;
    target.tvCurrentLocation = null;
    target.tvCarLocation = null;
    target.llBtn = null;
    target.tvRail = null;
    target.tvOpenMap = null;

    // Listeners are removed so these views stop calling into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCarLocationView.setOnClickListener(null);
    tvCarLocationView = null;
    tvRailView.setOnClickListener(null);
    tvRailView = null;
    tvMyLocationView.setOnClickListener(null);
    tvMyLocationView = null;
  }
}
