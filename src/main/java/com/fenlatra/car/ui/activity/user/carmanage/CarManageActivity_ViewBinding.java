/*
 * Finds CarManageActivity's views by ID and sends taps on the right button and on the back icon to
 * its onClick through debouncing listeners. The constructor that takes only the activity searches
 * from its window's decor view. unbind clears the activity's view fields and detaches both
 * listeners. It may be called once only: a second call throws IllegalStateException.
 */
package com.fenlatra.car.ui.activity.user.carmanage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class CarManageActivity_ViewBinding implements Unbinder {
    private CarManageActivity target;

    /**
     * Kept so unbind can remove the click listeners attached in the constructor.
     */
    private View view7f090357;
    private View view7f09012c;

    @UiThread
    public CarManageActivity_ViewBinding(CarManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        // Looked up once as a plain View, so the same reference is cast into the field and also
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
        view7f090357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", QTextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CarManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the guard above.
        this.target = null;

        target.tvTitle = null;
        target.tvRightBtn = null;
        target.rvCarList = null;
        target.tvEmpty = null;
        target.ivEmpty = null;

        view7f090357.setOnClickListener(null);
        view7f090357 = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
    }
}
