package com.fenlatra.car.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.fenlatra.car.WechatUtils;

/**
 * WeChat answers a share or a login here (the SDK names this class). The answer is passed on
 * inside the app as the broadcast action_wx_login_finish for a login, action_wx_resp otherwise,
 * with WeChat's result code in extras_wx_resp_code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatUtils.getInstance().getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WechatUtils.getInstance().getApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String action = resp instanceof SendAuth.Resp ? "action_wx_login_finish" : "action_wx_resp";
        sendBroadcast(new Intent(action).putExtra("extras_wx_resp_code", resp.errCode).setPackage(getPackageName()));
    }
}
