/*
 * Wraps the WeChat Open SDK for login, mini-program sharing and payment. One eagerly created
 * instance holds the shared IWXAPI, and getInstance initializes it on first use with the
 * application from ApplicationUtils, so login, sharing and the install check need the instance
 * from getInstance. pay does not use the shared API: it creates and registers one for the app ID
 * it is given.
 */
package com.fenlatra.car;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.ApplicationUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class WechatUtils {
    private static final WechatUtils ourInstance = new WechatUtils();
    private IWXAPI api;
    public static final String XiaMiAppID = "YOUR_WECHAT_APP_ID";


    private WechatUtils() {
    }

    /**
     * Runs init only on a call that finds api still null, using the application that
     * ApplicationUtils holds.
     */
    public static WechatUtils getInstance() {
        if (ourInstance.api == null) {
            ourInstance.init(ApplicationUtils.getApp());
        }
        return ourInstance;
    }


    public IWXAPI getApi() {
        return api;
    }

    /**
     * The API must be created and the app ID registered before any sendReq call; calling init
     * again replaces api.
     */
    public void init(Application application) {
        api = WXAPIFactory.createWXAPI(application, XiaMiAppID, true);
        api.registerApp(XiaMiAppID);
    }

    /**
     * When the SDK check fails, it scans the installed packages for the WeChat package name,
     * compared case-insensitively, and returns false if none matches.
     */
    public boolean isWeChatAppInstalled(Context context) {
        if (api.isWXAppInstalled() && api.isWXAppInstalled()) {
            return true;
        }
        // 通过已安装应用列表查找微信包名
        List<PackageInfo> packageNames = context.getPackageManager().getInstalledPackages(0);
        if (packageNames != null) {
            for (int i = 0; i < packageNames.size(); i++) {
                if (packageNames.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sends an auth request with the user-info scope; the fixed state value travels with the
     * request.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "10000000000";
        api.sendReq(req);
    }

    /**
     * Needs a logged-in user whose info is present, since its name goes into the mini-program path
     * after the code. The thumbnail is scaled to 300x240 and JPEG-encoded; both the scaled copy
     * and the given bitmap are recycled, so the caller must not use bitmap afterwards. The message
     * is sent to a chat session.
     */
    public void shareToWxSmallApp(Bitmap bitmap, String code) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "pages/authorize/index?token=" + code + "&name=" + SessionManager.getInstance().getUserInfo().getUserName();          // 小程序页面路径
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "点击使用钥匙或者长按“发送给朋友";
        msg.description = "";
        Bitmap bit = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
        byte[] bytes = bmpToByteArray(bit, true);
        msg.thumbData = bytes;// 小程序消息封面图片
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        getApi().sendReq(req);
    }

    /**
     * Each call creates and registers an IWXAPI for the given appId. packageValue is fixed to
     * Sign=WXPay and every other field is passed through unchanged, so the values must match the
     * ones the payment server signed.
     */
    public static void pay(Context context, String appId, String partnerId, String prepayId, String nonceStr, String timestamp, String sign) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
        wxapi.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        wxapi.sendReq(req);
    }

    /**
     * Encodes at JPEG quality 100 into memory and returns the bytes; with needRecycle true the
     * bitmap is recycled after encoding and must not be used again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
