/*
 * Connects PersonalMsgActivity's layout views to its fields and forwards clicks to its onClick,
 * then disconnects both in unbind. The constructor finds every view by id under the given root.
 * The avatar image is the only view that is both stored in the activity and clickable; the other
 * clickable views are kept only in this object's fields. unbind clears the activity's fields, then
 * removes each listener and drops the view, and it may run only once.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

/**
 * Binds PersonalMsgActivity's avatar, title and three value fields. The ten row and button clicks
 * go to its onClick.
 */
public class PersonalMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; a null value marks the binding as cleared.
   */
  private PersonalMsgActivity target;
  /**
   * References to the click targets, held so unbind can detach each listener. Of these, only the
   * avatar image is also a field of the activity.
   */
  private View ivBackView;
  private View llUserHeadView;
  private View ivHeadView;
  private View llDeleteAccountView;
  private View llNickNameView;
  private View llPrivacySetView;
  private View llPhoneView;
  private View llLoginPwdView;
  private View tvLogoutView;
  private View llGenderView;

  @UiThread
  public PersonalMsgActivity_ViewBinding(PersonalMsgActivity target) {
    // When only the activity is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMsgActivity_ViewBinding(final PersonalMsgActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes these lookups throw with the field name. The
    // layout and the activity must agree on ids and types.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageview.class);
    ivHeadView = view;
    // Every listener calls the same onClick with the tapped view. DebouncingOnClickListener
    // ignores a click that comes right after one it handled, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four text fields only receive values from the activity; they take no clicks.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", QTextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", QTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", QTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", QTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The avatar row and the avatar image reach onClick as two separate ids.
    view = Utils.findRequiredView(source, R.id.ll_user_head, "method 'onClick'");
    llUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_account, "method 'onClick'");
    llDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onClick'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_set, "method 'onClick'");
    llPrivacySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "method 'onClick'");
    llLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    llGenderView = view;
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
    PersonalMsgActivity target = this.target;
    // A second call throws, since every reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvGender = null;
    target.tvTitle = null;
    target.tvPhone = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // activity reachable through the callbacks.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llUserHeadView.setOnClickListener(null);
    llUserHeadView = null;
    llDeleteAccountView.setOnClickListener(null);
    llDeleteAccountView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llPrivacySetView.setOnClickListener(null);
    llPrivacySetView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llLoginPwdView.setOnClickListener(null);
    llLoginPwdView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
  }
}
