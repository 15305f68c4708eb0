/*
 * Connects the views of the authorization management screen to fields of AuthManagerActivity and
 * routes clicks on six views to its onClick method. The constructor finds each view by id under a
 * root view and stores it in the activity's typed field. Clickable views are also kept in fields
 * here, so that unbind can detach their listeners. unbind may run once: it clears the activity's
 * fields and removes all six listeners.
 */
package com.fenlatra.car.ui.activity.user.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

public class AuthManagerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released.
     */
    private AuthManagerActivity target;

    /**
     * The first two are the panel layouts, which are also activity fields; the last four are
     * click-only and exist only here.
     */
    private View wechatView;
    private View authMobileView;
    private View backView;
    private View wechatAuthView;
    private View mobileAuthView;
    private View qrcodeAuthView;

    @UiThread
    public AuthManagerActivity_ViewBinding(AuthManagerActivity target) {
        // The root is the window's decor view, so ids are searched across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthManagerActivity_ViewBinding(final AuthManagerActivity target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException naming the field if the id is absent or the view has a
        // different class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", QTextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivWxHead = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'ivWxHead'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_warn_tips, "field 'tvTips'", QTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", QTextView.class);
        target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", QTextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", QTextView.class);
        target.tvWxTime = Utils.findRequiredViewAsType(source, R.id.tv_wx_time, "field 'tvWxTime'", QTextView.class);
        // The panel is fetched untyped once, then reused for both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        wechatView = view;
        // Every debouncing listener forwards to the same onClick, which dispatches on the view id;
        // repeat clicks right after an accepted one are suppressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth_mobile, "field 'llAuthMobile' and method 'onClick'");
        target.llAuthMobile = Utils.castView(view, R.id.ll_auth_mobile, "field 'llAuthMobile'", LinearLayout.class);
        authMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.ll_history_empty, "field 'llHistoryEmpty'", LinearLayout.class);
        // These four buttons get listeners only and no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wecaht_auth, "method 'onClick'");
        wechatAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile_auth, "method 'onClick'");
        mobileAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qrcode_auth, "method 'onClick'");
        qrcodeAuthView = view;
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
        AuthManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second call fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.rvHistory = null;
        target.tvName = null;
        target.ivHead = null;
        target.ivWxHead = null;
        target.tvTips = null;
        target.tvTime = null;
        target.tvWxName = null;
        target.tvHistory = null;
        target.tvWxTime = null;
        target.llWechat = null;
        target.llAuthMobile = null;
        target.llHistoryEmpty = null;

        // Each stored clickable view has its listener removed, which drops that view's path back
        // to the activity.
        wechatView.setOnClickListener(null);
        wechatView = null;
        authMobileView.setOnClickListener(null);
        authMobileView = null;
        backView.setOnClickListener(null);
        backView = null;
        wechatAuthView.setOnClickListener(null);
        wechatAuthView = null;
        mobileAuthView.setOnClickListener(null);
        mobileAuthView = null;
        qrcodeAuthView.setOnClickListener(null);
        qrcodeAuthView = null;
    }
}
