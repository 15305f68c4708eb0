package com.fenlatra.car.wxapi;

/**
 * WeChat answers a payment here (the SDK names this class); it is passed on as action_wx_resp.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
