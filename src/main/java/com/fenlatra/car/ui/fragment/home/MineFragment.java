/*
 * Shows the signed-in user's name and avatar and routes taps on the profile menu to other screens
 * or actions, gating each entry on session state read from the SessionManager singleton. Every
 * entry first requires login. The authorisation, key pairing and card entries also require, in
 * order, a stored device MAC, active membership and admin status, while car settings checks the
 * MAC and admin status only. Key pairing asks for confirmation, then sends a Bluetooth command
 * when a connection exists or otherwise asks the server. Editing personal details returns through
 * onActivityResult, which refreshes the header.
 */
package com.fenlatra.car.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.newapi.VersionApi;
import com.ixvavia.base.utils.HomeUtil;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.library.base.LibraryFragment;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.auth.AuthManagerActivity;
import com.fenlatra.car.ui.activity.user.card.CardManagerActivity;
import com.fenlatra.car.ui.activity.user.carmanage.CarManageActivity;
import com.fenlatra.car.ui.activity.user.carset.CarSettingActivity;
import com.fenlatra.car.ui.activity.user.personal.PersonalMsgActivity;
import com.fenlatra.car.ui.activity.user.personal.VIPActivity;
import com.fenlatra.car.ui.activity.user.systemset.SystemSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides LibraryFragment's layout and initView hooks; the two header views are assigned by
 * MineFragment_ViewBinding.
 */
public class MineFragment extends LibraryFragment {


    /**
     * Passed to PersonalMsgActivity so its result can be matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PERSONAL_MSG = 1;
    /**
     * Filled by MineFragment_ViewBinding and set back to null by its unbind, so it is usable only
     * between those two calls.
     */
    @BindView(R.id.iv_head)
    CircleImageview ivHead;
    @BindView(R.id.tv_name)
    QTextView tvName;
    /**
     * Shared by the click handlers for tips and confirmation dialogs.
     */
    private DialogHelpUtils dialogHelpUtils;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created in initView so it exists before any click handler that shows a tip or
        // confirmation.
        dialogHelpUtils = new DialogHelpUtils(context);
        initPersonalMsg();
    }


    /**
     * One handler for all nine menu views, dispatching on the clicked view's id. Each guard
     * returns early after showing a login dialog, bond prompt, membership tip or admin tip, so the
     * action at the end of a case runs only when every check before it passes.
     */
    @OnClick({R.id.tv_nfc, R.id.tv_car_manager, R.id.tv_system_set, R.id.tv_watch_manager, R.id.tv_auth, R.id.ll_head, R.id.tv_year_card, R.id.iv_call_server, R.id.ll_car_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_server:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                // Fetches the support phone number; the loading dialog opened in onStart is hidden
                // in onSuccess before the dial prompt appears.
                VersionApi.getServerPhone(new AHttpCallBack() {
                    @Override
                    public void onFail(int errorId, String errorInfo, String flag) {
                        showFailedDialog(errorInfo);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        hideLoadingDialog();
                        try {
                            JSONObject jObj = new JSONObject(data);
                            // optString returns an empty string when the key is missing, so the
                            // prompt can still appear without a number.
                            final String phone = jObj.optString("phone");
                            dialogHelpUtils.showTipDialog("客服电话", phone, "取消", "呼叫", true, new OnButtonClickCallBack() {
                                @Override
                                public void onButtonClick(int buttonId) {
                                    // Only button id 1 opens the dialer; any other button just
                                    // closes the dialog.
                                    if (buttonId == 1) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // and does not place the call, so no call permission is
                                        // needed.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            // A malformed response is only logged, and no prompt is shown.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.ll_car_set:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                // An empty stored MAC means no device is bound, so the user is sent to bond one
                // before any car settings.
                if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                    return;
                }
                // Unlike the authorisation entry, car settings checks ownership but not
                // membership.
                if (!SessionManager.getInstance().isAdmin()) {
                    dialogHelpUtils.showTipDialog(null, "您不是车主，无法进行车辆设置！", null, getString(R.string.known), false, null);
                    return;
                }
                CarSettingActivity.startAct(getActivity());
                break;
            case R.id.ll_head:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                // Started from the fragment rather than the activity so the result is delivered to
                // this fragment's onActivityResult.
                PersonalMsgActivity.startAct(MineFragment.this, MineFragment.REQUEST_CODE_PERSONAL_MSG);
                break;
            case R.id.tv_auth:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                    TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                    return;
                }
                // Membership is checked before ownership, so an expired non-owner sees the
                // membership tip.
                if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
                    SessionManager.getInstance().noMemberTips(getActivity(), "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                    return;
                }
                if (!SessionManager.getInstance().isAdmin()) {
                    dialogHelpUtils.showTipDialog(null, "您不是车主，无法进行授权操作！", null, getString(R.string.known), false, null);
                    return;
                }
                AuthManagerActivity.startAct(getActivity());
                break;
            case R.id.tv_car_manager:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                CarManageActivity.startAct(getActivity());
                break;
            case R.id.tv_system_set:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                SystemSettingActivity.startAct(getActivity());
                break;
            case R.id.tv_watch_manager:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                // Applies the same MAC, membership and admin gates as the authorisation entry
                // before the pairing confirmation.
                if (SessionManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                        return;
                    }
                    if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
                        SessionManager.getInstance().noMemberTips(getActivity(), "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                        return;
                    }
                    if (!SessionManager.getInstance().isAdmin()) {
                        dialogHelpUtils.showTipDialog(null, "您不是车主，无法进行钥匙配对操作！", null, getString(R.string.known), false, null);
                        return;
                    }
                }
                watchPair();
                break;
            case R.id.tv_year_card:
                if (!SessionManager.getInstance().isLogin()) {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                VIPActivity.startAct(getActivity());
                break;
            case R.id.tv_nfc:
                // The same three gates written with the login check as the outer condition; the
                // not-logged-in case is handled in the else branch.
                if (SessionManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        TipUtils.gotoBondActivity(getActivity(), BondActivity.class);
                        return;
                    }
                    if (SessionManager.getInstance().isLogin() && !SessionManager.getInstance().isVip()) {
                        SessionManager.getInstance().noMemberTips(getActivity(), "您的会员已过期,无法执行此操作！", VIPActivity.class, 6);
                        return;
                    }
                    if (!SessionManager.getInstance().isAdmin()) {
                        dialogHelpUtils.showTipDialog(null, "您不是车主，无法执行此操作！", null, getString(R.string.known), false, null);
                        return;
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(getActivity(), LoginPwdActivity.class);
                    return;
                }
                CardManagerActivity.startAct(getActivity());
                break;
        }
    }

    /**
     * Fills the header only when logged in; otherwise the layout's default name and image stay.
     * The tourist head image is shown while the avatar loads and if loading fails.
     */
    private void initPersonalMsg() {
        if (SessionManager.getInstance().isLogin()) {
            tvName.setText("Hi，" + SessionManager.getInstance().getUserInfo().getUserName());
            ImageLoaderOptions options = new ImageLoaderOptions.Builder().placeHolder(R.mipmap.icon_tourist_head).errorDrawable(R.mipmap.icon_tourist_head).build();
            ImageLoaderProxy.getInstance().showImage(ivHead, SessionManager.getInstance().getUserInfo().getHeadImage(), options);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so the header refreshes only after
        // PersonalMsgActivity reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PERSONAL_MSG:
                    if (SessionManager.getInstance().isLogin()) {
                        tvName.setText("Hi，" + SessionManager.getInstance().getUserInfo().getUserName());
                        // Reloads the avatar without the placeholder options used in
                        // initPersonalMsg.
                        ImageLoaderProxy.getInstance().showImage(ivHead, SessionManager.getInstance().getUserInfo().getHeadImage(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Asks for confirmation, then pairs over the live Bluetooth link when one exists and otherwise
     * through the server. Nothing happens if the user is neither connected nor logged in.
     */
    private void watchPair() {

        dialogHelpUtils.showTipDialog("配对确认", "确定开启配对吗？", getString(R.string.cancel), getString(R.string.complete), false, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int buttonId) {
                if (buttonId == 1) {
                    if (SessionManager.getInstance().isConnected()) {
                        HomeUtil homeUtil = new HomeUtil(getActivity());
                        // The feedback dialogs appear only when sendBlueRemoteControl returns
                        // true; on false the user sees nothing.
                        if (homeUtil.sendBlueRemoteControl(0x0C)) {
                            showLoadingDialog("");
                            showSuccessDialog("指令已下发");
                        }
                    } else {
                        if (SessionManager.getInstance().isLogin()) {
                            commitOpenWatchPair(true);
                        }
                    }
                }
            }
        });
    }


    /**
     * Asks the server to start key pairing with the "key_relate" command. onStart shows a progress
     * dialog, onFail hides it and shows the error text, and onSuccess shows the server's message.
     */
    private void commitOpenWatchPair(boolean flag) {
        ControlApi.remote("key_relate", new AHttpCallBack() {
            @Override
            public void onFail(int errorId, String errorInfo, String flag) {
                hideLoadingDialog();
                dialogHelpUtils.showTipDialog("操作失败", errorInfo, "", "", true, null);
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在开启...");
            }

            @Override
            public void onSuccess(String data, String msg) {
                showSuccessDialog(msg);
            }
        });
    }
}
