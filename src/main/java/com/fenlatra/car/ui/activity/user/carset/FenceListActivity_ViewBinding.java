/*
 * Binds FenceListActivity's views by id and sends clicks on the add and back buttons to its
 * onClick, in the ButterKnife binding pattern. The one-argument constructor binds against the
 * window's decor view. unbind clears the fields and listeners and can run only once.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class FenceListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private FenceListActivity target;

    /**
     * Kept so that unbind can detach the click listeners set in the constructor.
     */
    private View viewRightBtn;
    private View viewBack;

    @UiThread
    public FenceListActivity_ViewBinding(FenceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FenceListActivity_ViewBinding(final FenceListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        target.rvFence = Utils.findRequiredViewAsType(source, R.id.rv_fence, "field 'rvFence'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The add button is both a bound field and a click target, so it is looked up once and
        // then cast. Each findRequired call fails with an error naming the field if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", QTextView.class);
        viewRightBtn = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, which keeps
        // a fast double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back arrow has only a click binding and no field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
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
        FenceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvFence = null;
        target.llEmpty = null;
        target.tvRightBtn = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released activity.
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
