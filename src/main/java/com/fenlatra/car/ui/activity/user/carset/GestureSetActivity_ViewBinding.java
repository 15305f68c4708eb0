/*
 * Binds GestureSetActivity's four views by id from the given root view. The one-argument
 * constructor uses the window's decor view. There are no click bindings, so unbind only clears the
 * fields. A second unbind throws because target is already null.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.GestureLockViewGroup;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class GestureSetActivity_ViewBinding implements Unbinder {
    private GestureSetActivity target;

    @UiThread
    public GestureSetActivity_ViewBinding(GestureSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GestureSetActivity_ViewBinding(GestureSetActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        target.glvShow = Utils.findRequiredViewAsType(source, R.id.glv_show, "field 'glvShow'", GestureLockViewGroup.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", QTextView.class);
        target.glvSet = Utils.findRequiredViewAsType(source, R.id.glv_set, "field 'glvSet'", GestureLockViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GestureSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.glvShow = null;
        target.tvTips = null;
        target.glvSet = null;
    }
}
