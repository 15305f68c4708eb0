package com.fenlatra.car.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixvavia.base.utils.GeTuiUtils;

import java.nio.charset.StandardCharsets;

/**
 * Receives the push SDK's pass-through messages and hands each one to GeTuiUtils.parseMsg.
 */
public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        GeTuiUtils.getInstance().parseMsg(context, new String(msg.getPayload(), StandardCharsets.UTF_8));
    }
}
