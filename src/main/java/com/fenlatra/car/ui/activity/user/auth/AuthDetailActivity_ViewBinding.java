/*
 * Connects the views of the auth detail screen to fields of AuthDetailActivity and routes clicks
 * on four of them to the activity's onClick method. The constructor looks up each view by id under
 * a root view and stores the typed result in the activity's field. It also keeps the clickable
 * views in its own fields. unbind may run once: it clears the activity's fields and detaches the
 * four click listeners, so those views no longer point back to the activity.
 */
package com.fenlatra.car.ui.activity.user.auth;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QEditText;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class AuthDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private AuthDetailActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the back arrow has
     * no field in the activity, so backView is its only reference.
     */
    private View authTimeView;
    private View authAgainView;
    private View deleteView;
    private View backView;

    @UiThread
    public AuthDetailActivity_ViewBinding(AuthDetailActivity target) {
        // Uses the window's decor view as the search root, so each required id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthDetailActivity_ViewBinding(final AuthDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the quoted field if the id is missing or the view is
        // not of the requested class, so a layout change fails at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", QTextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageview.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", QTextView.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        // Fetched untyped first because the same view is both cast into a field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_auth_time, "field 'tvAuthTime' and method 'onClick'");
        target.tvAuthTime = Utils.castView(view, R.id.tv_auth_time, "field 'tvAuthTime'", QTextView.class);
        authTimeView = view;
        // The debouncing listener suppresses repeat clicks that arrive right after an accepted
        // one, then forwards to the activity's single onClick, which has to tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTakeEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_take_effect_time, "field 'tvTakeEffectTime'", QTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_auth_again, "field 'tvAuthAgain' and method 'onClick'");
        target.tvAuthAgain = Utils.castView(view, R.id.tv_auth_again, "field 'tvAuthAgain'", QTextView.class);
        authAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", QTextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", QEditText.class);
        target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
        // The back arrow is wired for clicks only; no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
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
        AuthDetailActivity target = this.target;
        if (target == null) {
            // Rejects a second unbind, because target is cleared just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvAuthType = null;
        target.ivHead = null;
        target.llWechat = null;
        target.tvMobile = null;
        target.llMobile = null;
        target.tvAuthTime = null;
        target.tvTakeEffectTime = null;
        target.tvAuthAgain = null;
        target.tvDelete = null;
        target.etCustom = null;
        target.llCustom = null;

        // These fields are non-null only between construction and unbind, so each listener can be
        // removed before its reference is dropped.
        authTimeView.setOnClickListener(null);
        authTimeView = null;
        authAgainView.setOnClickListener(null);
        authAgainView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
