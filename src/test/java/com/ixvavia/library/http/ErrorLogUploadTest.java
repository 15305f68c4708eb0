package com.ixvavia.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlatra.car.AppTestSupport;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import carcloud.CarCloud;

/**
 * A request the server refuses goes through OkHttpCallBack and HttpErrorReporter to
 * UserApi.reportErrorLog, as MyApplication wires it, and ends as an error log on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorLogUploadTest {

    private final String[] answer = new String[1];

    private AHttpCallBack keep() {
        answer[0] = null;
        return new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result, String message) {
                answer[0] = result;
            }

            @Override
            public void onFail(int code, String message, String response) {
                answer[0] = String.valueOf(code);
            }
        };
    }

    @Test
    public void refusedRequestIsStoredAsErrorLog() throws Exception {
        AppTestSupport.startServer();
        String phone = "13800000035";
        UserApi.getCode(phone, keep());
        AppTestSupport.await(() -> answer[0] != null);
        UserApi.register(phone, CarCloud.lastSmsCode(phone), "secret35", "push-35", keep());
        AppTestSupport.await(() -> answer[0] != null);
        SessionManager.getInstance().setUserInfo(GsonUtils.decodeJSON(answer[0], UserInfo.class));

        UserApi.checkOldPwd("wrong-password", keep());
        AppTestSupport.await(() -> answer[0] != null && !CarCloud.errorLogs().isEmpty());

        assertEquals("-2", answer[0]);
        Map<String, String> log = CarCloud.errorLogs().get(0);
        assertEquals("request_error", log.get("errorType"));
        assertEquals("原密码错误", log.get("errorInfo"));
        assertTrue(log.get("extend"), log.get("extend").startsWith("checkOldPwd|https://api.service.example/v1.0/user/password/old|-2|"));
    }
}
