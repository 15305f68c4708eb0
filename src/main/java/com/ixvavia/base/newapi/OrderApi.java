/*
 * Creates payment orders and fetches the price from the order2 endpoints, passing results to the
 * caller's callback.
 */
package com.ixvavia.base.newapi;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.ServerKeys;

import java.util.HashMap;
import java.util.Map;

public class OrderApi {
    public static final String ORDER = "order2";

    public static void createOrder(int payType,double money, AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/order2";
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserInfo().getId());
        params.put("token", SessionManager.getInstance().getUserInfo().getToken());
        // Unlike the other API classes, this takes the MAC from the session's connected device
        // rather than its latest device MAC, so a connected device must be set when this is
        // called.
        params.put("mac", SessionManager.getInstance().getConnectDevice().getMac());
        params.put("payType", payType);
        params.put("money", money);
        HttpRequestProxy.getInstance().post(url, "createOrder", params, null, callBack, 1);
    }

    /**
     * 获取价格
     */
    public static void getPrice(AHttpCallBack callBack) {
        final String url = ServerKeys.getHostAndPort() + "/v1.0/order2/price";
        // Parameters are passed as null rather than as an empty map, and the request carries no
        // user or device data.
        HttpRequestProxy.getInstance().get(url, "getPrice", null, null, callBack);
    }

}
