/*
 * Runs the VIP membership purchase screen: it loads three price tiers from the server, lets the
 * user pick a tier and a payment channel, then creates an order and hands it to Alipay or WeChat.
 * The chosen amount lives in money, and prices holds the tiers; both are updated by the price
 * fetch and by tier clicks, and the order reads money. Alipay results come back through a worker
 * thread to mHandler. WeChat results arrive as a broadcast to wxPayReceiver, which is registered
 * in initView and unregistered in onDestroy. Either success path posts an update_vip_msg event and
 * sets RESULT_OK.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.newapi.OrderApi;
import com.ixvavia.base.utils.BroadcastReceiverUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.GradientTextView;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.WechatUtils;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_one_year)
    QTextView tvOneYear;
    @BindView(R.id.tv_two_year)
    QTextView tvTwoYear;
    @BindView(R.id.tv_half_year)
    QTextView tvHalfYear;
    @BindView(R.id.tv_pay_money)
    QTextView tvPayMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    /**
     * The amount sent with createOrder and shown in tvPayMoney. It starts at 599, the same as the
     * default prices[2], and is replaced by the price fetch and by each tier click before
     * changeMoney runs.
     */
    private double money = 599;

    @BindView(R.id.tv_vip_title)
    GradientTextView tvPayType;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, VIPActivity.class));
    }

    /**
     * A caller that uses this variant gets RESULT_OK back under reqCode once a payment succeeds
     * through either channel.
     */
    public static void startAct(Activity act, int reqCode) {
        act.startActivityForResult(new Intent(act, VIPActivity.class), reqCode);
    }

    /**
     * Tier prices by index: 0 is shown on tvHalfYear, 1 on tvOneYear and 2 on tvTwoYear. The
     * onClick cases read the same indexes, so the label and the charged amount stay in step.
     */
    private int[] prices = new int[]{199, 369, 599};

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.year_card_vip);
        // The receiver is registered for two actions, but onReceive only acts on action_wx_resp;
        // action_wx_login_finish broadcasts reach it and are ignored.
        final IntentFilter filter = new IntentFilter("action_wx_resp");
        filter.addAction("action_wx_login_finish");
        BroadcastReceiverUtils.registerNotExported(this, wxPayReceiver, filter);

        tvPayType.setColors(new int[]{0xffc3a36d, 0xffe8d3aa});
        // If this request fails, the built-in prices stay in place, and money keeps its initial
        // 599.
        OrderApi.getPrice(new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFail(int code, String msg, String exception) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(String response, String request) {
                hideLoadingDialog();
                try {
                    JSONObject rspObj = new JSONObject(response);
                    JSONArray pricesArr = rspObj.optJSONArray("prices");
                    // Only as many entries as the server sends are copied, and at most three. For
                    // example, a response of [299, 499] gives {299, 499, 599}, so the third
                    // default is kept.
                    for (int i = 0; i < 3; i++) {
                        if (pricesArr.length() > i) {
                            prices[i] = pricesArr.getInt(i);
                        }
                    }
                    // After prices load, the third tier is the default choice, so money and the
                    // selection highlight are both set to it.
                    money = prices[2];
                    changeMoney(tvTwoYear);
                    tvHalfYear.setText(prices[0] + "元/一年");
                    tvOneYear.setText(prices[1] + "元/两年");
                    tvTwoYear.setText(prices[2] + "元/三年");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the highlight on all three tier views, then marks only the given one. Callers must
     * set money first, because the label reads it. Since money is a double, 599 displays as
     * "￥599.0".
     */
    private void changeMoney(QTextView view) {
        tvOneYear.setSelected(false);
        tvTwoYear.setSelected(false);
        tvHalfYear.setSelected(false);
        view.setSelected(true);
        tvPayMoney.setText("￥" + money);
    }

    @OnClick({R.id.tv_one_year, R.id.tv_two_year, R.id.tv_half_year, R.id.iv_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one_year:
                setTouching(false);
                money = prices[1];
                changeMoney((QTextView) view);
                break;
            case R.id.tv_two_year:
                setTouching(false);
                money = prices[2];
                changeMoney((QTextView) view);
                break;
            case R.id.tv_half_year:
                setTouching(false);
                money = prices[0];
                changeMoney((QTextView) view);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                //pay
                if (SessionManager.getInstance().isLogin()) {
                    // An empty or missing device MAC sends the user to the bonding screen instead
                    // of paying.
                    if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                        TipUtils.gotoBondActivity(this, BondActivity.class);
                        return;
                    }
                    // If neither radio button is checked, neither branch matches and the click
                    // does nothing.
                    int checkId = rgPay.getCheckedRadioButtonId();
                    if (checkId == R.id.rb_wx) {
                        if (WechatUtils.getInstance().isWeChatAppInstalled(this)) {
                            createOrder(2);
                        } else {
                            ToastHelper.showToast(R.string.get_not_install_wechat_plz_confirm_install);
                        }
                    } else if (checkId == R.id.rb_zhifubao) {
                        //ZhiFuBao
                        createOrder(1);
                    }
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }
                break;
        }
    }

    /**
     * payType 1 means Alipay and 2 means WeChat. The server reply must contain an "order" object
     * whose shape depends on that type. The current money value is sent as it is at call time.
     */
    private void createOrder(final int payType) {
        OrderApi.createOrder(payType, money, new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog("创建订单中");
            }

            @Override
            public void onFail(int code, String msg, String exception) {
                showFailedDialog(msg);
            }

            @Override
            public void onSuccess(String response, String request) {
                hideLoadingDialog();
                try {
                    JSONObject rspObj = new JSONObject(response);
                    if (payType == 1) {
                        // For Alipay, the "sign" field of the order object is passed as the
                        // complete order string.
                        payZHIFUBAO(rspObj.optJSONObject("order").optString("sign"));
                    } else {
                        JSONObject payObj = rspObj.optJSONObject("order");
                        // For WeChat, the six signed fields go to WechatUtils.pay. The outcome
                        // arrives later as an action_wx_resp broadcast handled by wxPayReceiver,
                        // not here.
                        WechatUtils.pay(getApplicationContext(), payObj.optString("appid")
                                , payObj.optString("partnerid")
                                , payObj.optString("prepayid")
                                , payObj.optString("noncestr")
                                , payObj.optString("timestamp")
                                , payObj.optString("sign"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tags messages from the Alipay worker thread so that mHandler can tell them apart.
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the payment UI finishes, so it runs on a new thread. The result map then
     * travels back to mHandler, which runs on the thread that created the activity.
     */
    private void payZHIFUBAO(final String orderInfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VIPActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> rawResult = (Map<String, String>) msg.obj;
                    String resultInfo = "";
                    String resultStatus = "";
                    String memo = "";
                    // Keys that are absent leave their variables as empty strings. With no
                    // resultStatus the payment counts as failed, and the toast shows whatever memo
                    // held.
                    for (String key : rawResult.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = rawResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = rawResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = rawResult.get(key);
                        }
                    }
                    // Only the status string "9000" is treated as success; every other status
                    // shows the memo text from the SDK instead.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingDialog();
                        showSuccessDialog("会员续费成功");
                        EventBus.getDefault().post(new MessageEvent("", "update_vip_msg"));
                        setResult(RESULT_OK);
                    } else {
                        ToastHelper.showToast(memo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "action_wx_resp") {
                // If the extra is missing, -100 is used, which falls to the default branch and
                // shows the generic error.
                int respCode = intent.getIntExtra("extras_wx_resp_code", -100);
                // WeChat response codes: 0 ok, -2 user cancel, -4 auth denied, -5 unsupported
                switch (respCode) {
                    // Success mirrors the Alipay path: a dialog, an update_vip_msg event for other
                    // listeners, and RESULT_OK for a startAct(act, reqCode) caller.
                    case 0:
                        showLoadingDialog();
                        showSuccessDialog("会员续费成功");
                        EventBus.getDefault().post(new MessageEvent("", "update_vip_msg"));
                        VIPActivity.this.setResult(RESULT_OK);
                        break;
                    case -4:
                        ToastHelper.showToast(R.string.wechat_auth_denied);
                        break;
                    case -5:
                        ToastHelper.showToast(R.string.wechat_unsupport);
                        break;
                    case -2:
                        ToastHelper.showToast("支付已取消");
                        break;
                    default:
                        ToastHelper.showToast(R.string.wechat_error);
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so the receiver no longer refers to this
        // activity after it is destroyed.
        unregisterReceiver(wxPayReceiver);
        super.onDestroy();
    }
}
