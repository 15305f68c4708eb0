package com.ixvavia.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.fenlatra.car.AppTestSupport;
import com.ixvavia.library.R;
import com.ixvavia.library.interf.IHttpRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Requests through HttpRequestProxy as MyApplication sets it up (OkHttpRequest, OkHttpCallBack),
 * answered by a server on loopback; the answers arrive on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestProxyTest {

    private HttpServer server;
    private final Object[] answer = new Object[4];

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = ex.getRequestBody()) {
                for (int b; (b = body.read()) != -1; ) in.write(b);
            }
            String path = ex.getRequestURI().getPath();
            String out = path.equals("/ok") ? "{\"errorCode\":0,\"message\":\"ok\",\"responseData\":" + in.toString("UTF-8") + "}"
                    : path.equals("/err") ? "{\"errorCode\":\"20001\",\"message\":\"refused\"}" : "<html>";
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/down") ? 500 : 200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void post(String path) {
        answer[0] = null;
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        HttpRequestProxy.getInstance().post(url, path, Collections.singletonMap("phone", "138"), null, new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result, String message) {
                answer[0] = Looper.myLooper();
                answer[1] = "ok";
                answer[2] = result;
                answer[3] = message;
            }

            @Override
            public void onFail(int code, String message, String response) {
                answer[0] = Looper.myLooper();
                answer[1] = code;
                answer[2] = message;
                answer[3] = response;
            }
        }, IHttpRequest.JSON);
        AppTestSupport.await(() -> answer[0] != null);
        assertSame(Looper.getMainLooper(), answer[0]);
    }

    @Test
    public void answersReachTheCallback() {
        post("/ok");
        assertEquals("ok", answer[1]);
        assertEquals("{\"phone\":\"138\"}", answer[2]);
        assertEquals("ok", answer[3]);

        post("/err");
        assertEquals(20001, answer[1]);
        assertEquals("refused", answer[2]);

        post("/broken");
        assertEquals(-104, answer[1]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.http_json_error), answer[2]);
        assertEquals("<html>", answer[3]);

        post("/down");
        assertEquals(500, answer[1]);
        assertEquals("服务器异常", answer[2]);
        assertNull(answer[3]);
    }
}
