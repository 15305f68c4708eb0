/*
 * Lists the people a car owner has authorized and lets the owner open or create authorizations.
 * loadData fetches the deputy-owner list from CarApi and moves up to two entries whose permission
 * is 3 into two fixed panels, held as currentAuth and currentAuth2; every other entry goes into
 * the history RecyclerView. A reload happens on first display, when a detail or add screen returns
 * RESULT_OK, and when an acceptUserPermission event arrives; if the screen is paused at that
 * moment, the reload waits for onResume. While logged in, opening a detail screen is refused with
 * a toast if the latest device's stored user state is 1.
 */
package com.fenlatra.car.ui.activity.user.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.bean.AuthPerson;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.WechatUtils;
import com.fenlatra.car.adapter.AuthorizationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthManagerActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_name)
    QTextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_wx_head)
    ImageView ivWxHead;
    @BindView(R.id.tv_warn_tips)
    QTextView tvTips;
    @BindView(R.id.tv_time)
    QTextView tvTime;
    @BindView(R.id.tv_wx_name)
    QTextView tvWxName;
    @BindView(R.id.tv_history)
    QTextView tvHistory;
    @BindView(R.id.tv_wx_time)
    QTextView tvWxTime;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_auth_mobile)
    LinearLayout llAuthMobile;
    @BindView(R.id.ll_history_empty)
    LinearLayout llHistoryEmpty;


    /**
     * Its data list holds only history entries; loadData clears it and refills it on each
     * successful load.
     */
    private AuthorizationAdapter authorizationAdapter;
    /**
     * The two panel entries chosen by loadData, null when their panel is empty; onClick reads them
     * to decide which authorization a panel tap opens.
     */
    private AuthPerson currentAuth, currentAuth2;
    /**
     * Shared by every screen started from here, so onActivityResult reloads after any of them
     * returns RESULT_OK.
     */
    private final int REQUEST_CODE_UPDATE = 1;
    
    /**
     * True between onResume and onPause; decides whether an event reloads now or only sets
     * refreshData.
     */
    private boolean isVisible = false;
    /**
     * Set when an event arrives while paused; onResume consumes it with a single reload and then
     * clears it.
     */
    private boolean refreshData = false;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, AuthManagerActivity.class));
    }

    /**
     * Delivered on the main thread, so it may touch views and the visibility flags directly; the
     * subscription lasts from initView until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent loginOutEvent) {
        // The flag match ignores case, and the unbraced inner if/else belongs to this if, so any
        // other flag changes nothing.
        if("acceptUserPermission".equalsIgnoreCase(loginOutEvent.getFlag()))
            if (isVisible){
                loadData();
            }else{
                refreshData = true;
            }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.authorization_manage);
        // Events posted before this registration are not received by this screen.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.authorization_manage);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        authorizationAdapter = new AuthorizationAdapter(new ArrayList<AuthPerson>());
        // position indexes the adapter's own data, which holds only history entries and never the
        // two panel entries.
        authorizationAdapter.setOnItemClickListener((view, position, id) -> {
            if(SessionManager.getInstance().isLogin())
            {
                // Looks up the stored car record for the latest device MAC; a user state of 1
                // blocks the detail screen with a toast, and any other value opens it. When logged
                // out, the check is skipped.
                if(1==DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac()).getUserState())
                {
                    Toast.makeText(AuthManagerActivity.this,"副车主正在用车，不能进行授权管理操作！",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    AuthDetailActivity.startAct(this, authorizationAdapter.getData().get(position), REQUEST_CODE_UPDATE);
                }
            }
            else
            {
                AuthDetailActivity.startAct(this, authorizationAdapter.getData().get(position), REQUEST_CODE_UPDATE);
            }

        });
        rvHistory.setAdapter(authorizationAdapter);
        // First load; when not logged in it does nothing, so the layout keeps its initial
        // visibilities.
        loadData();
    }


    private void loadData() {
        // Without a login no request is made and no loading dialog appears.
        if (SessionManager.getInstance().isLogin()) {
            CarApi.getDeputyOwner(new AHttpCallBack() {
                @Override
                public void onSuccess(String data, String extra) {
                    // The dialog opened in onStart is closed on both success and failure.
                    hideLoadingDialog();
                    try {
                        // A malformed body throws here, before the adapter or any view is touched,
                        // so the previous contents stay on screen.
                        JSONObject jsonObject = new JSONObject(data);
                        // optString gives an empty string when "users" is absent.
                        String usersStr = jsonObject.optString("users");
                        List<AuthPerson> userList = (List<AuthPerson>) GsonUtils.decodeJSON(usersStr, new TypeToken<List<AuthPerson>>() {
                        }.getType());

                        // Old history and the panel selection are reset before the new list is
                        // examined. If the decoded list is null, this reset is all that happens,
                        // and the panels keep their previous visibility.
                        authorizationAdapter.getData().clear();
                        authorizationAdapter.notifyDataSetChanged();

                        currentAuth = null;
                        currentAuth2 = null;
                        if (userList != null) {
                            // Scans in server order: the first entry with permission 3 fills
                            // currentAuth, the second fills currentAuth2 and ends the scan, and
                            // other permissions are skipped. For permissions [1, 3, 2, 3, 3],
                            // indexes 1 and 3 fill the slots, and indexes 0, 2 and 4 go to
                            // history.
                            for (AuthPerson deputyOwner : userList) {
                                if (deputyOwner.getPermission() != 3) {
                                    continue;
                                }

                                if (currentAuth != null) {
                                    currentAuth2 = deputyOwner;
                                    break;
                                }

                                currentAuth = deputyOwner;

                            }
                            // Both panels are hidden first and shown again below only for a filled
                            // slot.
                            llAuthMobile.setVisibility(View.GONE);
                            llWechat.setVisibility(View.GONE);
                            // When the first slot has no phone and a second slot exists, the two
                            // swap, so the mobile panel shows the other entry; the swap does not
                            // check whether that entry has a phone.
                            if (currentAuth != null && TextUtils.isEmpty(currentAuth.getPhone())&&currentAuth2!=null) // put an entry with a phone number in the first slot
                            {
                                AuthPerson temp = currentAuth;
                                currentAuth = currentAuth2;
                                currentAuth2 = temp;
                            }
                            if (currentAuth != null) {
                                llAuthMobile.setVisibility(View.VISIBLE);
                                // Removing the chosen object keeps it out of history; every entry
                                // not placed in a panel, whatever its permission, ends up in the
                                // history list.
                                userList.remove(currentAuth);
                                tvName.setText(currentAuth.getUserName());
                                // auth_date is a format string filled with the start time and then
                                // the end time.
                                tvTime.setText(String.format(getResources().getString(R.string.auth_date), currentAuth.getStartTime(), currentAuth.getEndTime()));
                                // The icon follows the entry's permission type, not the panel:
                                // only "phone" gets the mobile icon and anything else gets the
                                // WeChat icon, and the second panel uses the same rule.
                                if ("phone".equals(currentAuth.getPermissionType())) {
                                    ivHead.setImageResource(R.mipmap.icon_mobile_auth);
                                } else {
                                    ivHead.setImageResource(R.mipmap.icon_wechat_auth);
                                }
                            }
                            if (currentAuth2 != null) {
                                llWechat.setVisibility(View.VISIBLE);
                                userList.remove(currentAuth2);
                                tvWxName.setText(currentAuth2.getUserName());
                                tvWxTime.setText(String.format(getResources().getString(R.string.auth_date), currentAuth2.getStartTime(), currentAuth2.getEndTime()));

                                if ("phone".equals(currentAuth2.getPermissionType())) {
                                    ivWxHead.setImageResource(R.mipmap.icon_mobile_auth);
                                } else {
                                    ivWxHead.setImageResource(R.mipmap.icon_wechat_auth);
                                }
                            }

                            // The empty placeholder and warning tip show only when both panels are
                            // empty, whether or not history has entries.
                            if(currentAuth == null && currentAuth2 == null)
                            {
                                llHistoryEmpty.setVisibility(View.VISIBLE);
                                tvTips.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                llHistoryEmpty.setVisibility(View.GONE);
                                tvTips.setVisibility(View.GONE);
                            }
                            // With no history left, the list and its heading are hidden, and the
                            // adapter stays empty from the clear above.
                            if (userList.size() == 0){

                                rvHistory.setVisibility(View.GONE);
                                tvHistory.setVisibility(View.GONE);
                                return;
                            }
                            rvHistory.setVisibility(View.VISIBLE);
                            tvHistory.setVisibility(View.VISIBLE);
                            // History keeps server order, minus the panel entries.
                            authorizationAdapter.getData().addAll(userList);
                            authorizationAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        // Parse errors are only logged; no toast or empty state is shown.
                        e.printStackTrace();
                    }


            }

                @Override
                public void onFail(int errorCode, String errorMessage, String url) {
                    hideLoadingDialog();
                    // On failure every list area is hidden, the empty placeholder is shown and the
                    // server message appears as a toast; tvTips is left as it was.
                    rvHistory.setVisibility(View.GONE);
                    tvHistory.setVisibility(View.GONE);
                    llAuthMobile.setVisibility(View.GONE);
                    llWechat.setVisibility(View.GONE);
                    ToastHelper.showToast(errorMessage);
                    llHistoryEmpty.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with another request code does nothing; loadData checks login again anyway.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK && SessionManager.getInstance().isLogin()) {
            loadData();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_wecaht_auth, R.id.tv_mobile_auth, R.id.tv_qrcode_auth, R.id.ll_auth_mobile, R.id.ll_wechat})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mobile_auth:
                // Each add button passes its own integer to AddAuthActivity: 1 here, 2 for WeChat
                // and 0 for QR code.
                AddAuthActivity.startAct(this, 1, REQUEST_CODE_UPDATE);
                break;
            case R.id.tv_wecaht_auth:
                // The WeChat add screen opens only when the WeChat app is found installed;
                // otherwise a toast is shown.
                if (WechatUtils.getInstance().isWeChatAppInstalled(AuthManagerActivity.this)) {
                    AddAuthActivity.startAct(this, 2, REQUEST_CODE_UPDATE);
                } else {
                    ToastHelper.showToast(R.string.get_not_install_wechat_plz_confirm_install);
                }
                break;
            case R.id.tv_qrcode_auth:
                AddAuthActivity.startAct(this, 0, REQUEST_CODE_UPDATE);
                break;
            case R.id.ll_auth_mobile:
                // A tap on an empty panel does nothing; both panel cases apply the same user-state
                // rule as list items.
                if (currentAuth == null) {
                    return;
                }

                if(SessionManager.getInstance().isLogin())
                {
                    if(1==DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac()).getUserState())
                    {
                        Toast.makeText(AuthManagerActivity.this,"副车主正在用车，不能进行授权管理操作！",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        AuthDetailActivity.startAct(this, currentAuth, REQUEST_CODE_UPDATE);
                    }
                }
                else
                {
                    AuthDetailActivity.startAct(this, currentAuth, REQUEST_CODE_UPDATE);
                }

                break;

            case R.id.ll_wechat:

                if (currentAuth2 == null) {
                    return;
                }

                if(SessionManager.getInstance().isLogin())
                {
                    if(1==DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac()).getUserState())
                    {
                        Toast.makeText(AuthManagerActivity.this,"副车主正在用车，不能进行授权管理操作！",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        AuthDetailActivity.startAct(this, currentAuth2, REQUEST_CODE_UPDATE);
                    }
                }
                else
                {
                    AuthDetailActivity.startAct(this, currentAuth2, REQUEST_CODE_UPDATE);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView, so the bus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // From here on, events set refreshData instead of reloading.
        isVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // At most one reload per resume, however many events arrived while paused.
        if(refreshData){
            loadData();
        }
        refreshData = false;
    }
}
