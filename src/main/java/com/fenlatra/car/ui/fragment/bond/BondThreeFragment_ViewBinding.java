/*
 * Butter Knife binding for BondThreeFragment. The constructor finds the four required text views,
 * assigns them to the fragment's fields and sends each one's clicks through a debouncing listener
 * to onClick. unbind undoes this, clearing the fields and listeners, and throws if called a second
 * time.
 */
package com.fenlatra.car.ui.fragment.bond;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class BondThreeFragment_ViewBinding implements Unbinder {
  private BondThreeFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener; the field names
   * follow resource ids as they stand.
   */
  private View view7f0902ed;

  private View view7f0902f7;

  private View view7f09037f;

  private View view7f0902f6;

  @UiThread
  public BondThreeFragment_ViewBinding(final BondThreeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted description names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onClick'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", QTextView.class);
    view7f0902ed = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onClick'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", QTextView.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", QTextView.class);
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onClick'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", QTextView.class);
    view7f0902f6 = view;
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
    BondThreeFragment target = this.target;
    // The target is cleared first, so a second call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvCarType = null;
    target.tvVersion = null;
    target.tvCarNum = null;

    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
