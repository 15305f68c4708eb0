/*
 * Wires ChangeMobileActivity's title, code field, tips text, get-code button and next button to
 * its fields. It also routes clicks on the get-code, next and back views to target.onClick through
 * debouncing listeners. Views that get listeners are also kept here so that unbind() can detach
 * them. unbind() nulls the activity's fields and listeners and may run only once, because a second
 * call throws IllegalStateException.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.widget.CountTimeButton;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a repeated unbind is detected.
     */
    private ChangeMobileActivity target;

    private View btnGetChangeCodeView;

    private View tvNextView;

    private View ivBackView;

    @UiThread
    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
        // Searches from the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
        this.target = target;

        View view;
        // The title, code field and tips text only get fields, with no listener, so they are not
        // stored here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        target.etChangeCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etChangeCode'", QEditText.class);
        // The view is found once and cast to CountTimeButton. The same instance is then used for
        // the field, the stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetChangeCode' and method 'onClick'");
        target.btnGetChangeCode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetChangeCode'", CountTimeButton.class);
        btnGetChangeCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", QTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", QTextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back arrow exists only as a click target and has no field on the activity.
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
        ChangeMobileActivity target = this.target;
        // Refuses a second unbind, since the stored views are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etChangeCode = null;
        target.btnGetChangeCode = null;
        target.tvTips = null;
        target.tvNext = null;

        btnGetChangeCodeView.setOnClickListener(null);
        btnGetChangeCodeView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
