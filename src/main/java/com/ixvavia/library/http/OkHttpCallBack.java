/*
 * Adapts OkHttp's Callback to AHttpCallBack. It turns network failures, HTTP status codes and the
 * JSON envelope's errorCode into one onSuccess or onFail call posted to the main thread, or into a
 * token-error broadcast. Failures are also sent to HttpErrorReporter, except for some request tags
 * and URLs. onStart, onProgress and onCancel are never called from here.
 */
package com.ixvavia.library.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvavia.library.R;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.FileUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Okhttp回调
 */

public class OkHttpCallBack implements Callback {

    private static final String ERROR_TYPE_REQUEST = "request_error";
    /**
     * Code used for an empty body, a body that is not a JSON object, or JSON with no usable
     * errorCode.
     */
    private static final int CODE_EMPTY_OR_PARSE = -104;

    private AHttpCallBack aHttpCallBack;

    /**
     * OkHttp calls back on its own threads; results are posted through this handler so
     * AHttpCallBack methods run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public OkHttpCallBack(AHttpCallBack aHttpCallBack) {
        this.aHttpCallBack = aHttpCallBack;
    }

    /**
     * Returns null when errorCode is absent, JSON null or not numeric. For example, 42 gives 42, "
     * 7 " gives 7 after trimming, 3.9 gives 3, and "abc" gives null.
     */
    private Integer parseErrorCode(JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has("errorCode") || jsonObject.isNull("errorCode")) {
            return null;
        }
        Object codeObj = jsonObject.opt("errorCode");
        if (codeObj instanceof Number) {
            return ((Number) codeObj).intValue();
        }
        if (codeObj instanceof String) {
            try {
                return Integer.parseInt(((String) codeObj).trim());
            } catch (NumberFormatException ignore) {
                return null;
            }
        }
        return null;
    }

    /**
     * Reports at once on the calling thread, then delivers onFail on the main thread; an exception
     * thrown by the listener is printed, not rethrown.
     */
    private void postFail(final Call call, final int code, final String message, final String response) {
        reportFail(call, code, message, response);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (aHttpCallBack != null) {
                        aHttpCallBack.onFail(code, message, response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void reportFail(Call call, int code, String message, String response) {
        if (call == null || call.request() == null) {
            return;
        }

        Object tagObj = call.request().tag();
        // String.valueOf turns any tag object into text for both the skip check and the report.
        String tag = tagObj == null ? "" : String.valueOf(tagObj);
        String url = call.request().url() == null ? "" : call.request().url().toString();
        if (shouldSkipReport(tag, url)) {
            return;
        }
        String summary = message == null ? "" : message;
        String preview = response == null ? "" : response;
        // Caps the response text sent in the report at 200 characters.
        if (preview.length() > 200) {
            preview = preview.substring(0, 200);
        }

        String content = tag + "|" + url + "|" + code + "|" + preview;
        HttpErrorReporter.report(ERROR_TYPE_REQUEST, summary, content);
    }

    /**
     * Case-insensitive filter that keeps error-log uploads and car-state requests out of the
     * reports.
     */
    private static boolean shouldSkipReport(String tag, String url) {
        String safeTag = tag == null ? "" : tag.toLowerCase();
        String safeUrl = url == null ? "" : url.toLowerCase();
        return "reporterrorlog".equals(safeTag)
                || safeTag.contains("getcarstate")
                || safeUrl.contains("/car/state")
                || safeUrl.contains("/user/error-log");
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Cancelled calls produce no callback at all, not even onCancel.
        if (call.isCanceled()) {
            return;
        }
        e.printStackTrace();
        FileUtils.saveDebugInfo(e.toString(), "black_cat_ble.log");
        if (aHttpCallBack != null) {
            // Unlike postFail, reporting and onFail both happen inside the posted runnable, and
            // only when a listener exists, so with a null listener nothing is reported.
            mHandler.post(() -> {
                try {
                    final String message;
                    final int errorCode;
                    // Maps the exception type to a code: connect failure -100, timeout -101,
                    // unknown host -103, any other IOException -102. The listener gets a null
                    // response.
                    if (e instanceof ConnectException) {
                        message = ApplicationUtils.getApp().getString(R.string.http_server_connect_failed);
                        errorCode = -100;
                    } else if (e instanceof SocketTimeoutException) {
                        message = ApplicationUtils.getApp().getString(R.string.http_request_time_out);
                        errorCode = -101;
                    } else if (e instanceof UnknownHostException) {
                        message = "无法连接到服务器，请检查网络";
                        errorCode = -103;
                    } else {
                        message = "请求错误，请检查网络";
                        errorCode = -102;
                    }
                    reportFail(call, errorCode, message, e.toString());
                    aHttpCallBack.onFail(errorCode, message, null);
                } catch (Exception ex) {

                }
            });
        }

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();

            int statusCode = response.code();
            // string() reads the whole body and closes it, so the body can be read only once.
            String responseData = responseBody != null ? responseBody.string() : null;
            if (responseData == null) {
                responseData = "";
            } else {
                responseData = responseData.trim();
            }

            // A body of only whitespace counts as empty because of the trim above.
            if (TextUtils.isEmpty(responseData)) {
                postFail(call, CODE_EMPTY_OR_PARSE,ApplicationUtils.getApp().getString(R.string.http_empty_response),responseData);
                return;
            }

            // Other 2xx codes such as 201 skip JSON parsing and fail with the HTTP code and a null
            // message.
            if (statusCode == 200) {
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    Integer parsedCode = parseErrorCode(jsonObject);
                    String msg = jsonObject.optString("message");
                    // A JSON object without a usable errorCode fails with -104, using the server
                    // message when there is one.
                    if (parsedCode == null) {
                        String fallbackMsg = TextUtils.isEmpty(msg)
                                ? ApplicationUtils.getApp().getString(R.string.http_unkonw_error)
                                : msg;
                        postFail(call, CODE_EMPTY_OR_PARSE, fallbackMsg, responseData);
                        return;
                    }

                    // From here on, statusCode holds the server's errorCode, not the HTTP status.
                    statusCode = parsedCode;
                    if (statusCode == ServerKeys.STATUS_CODE_SUCCESS) {
                        // optString gives "" when responseData is missing, so onSuccess receives
                        // an empty string rather than null.
                        final String data = jsonObject.optString("responseData");
                        final String message = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (aHttpCallBack != null) {
                                    try {
                                        aHttpCallBack.onSuccess(data, message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } else if (statusCode == ServerKeys.STATUS_CODE_TOKEN) {
                        //token失效
                        final Intent intent = new Intent("action_token_error");
                        // Limits the broadcast to this app's own receivers; in this case the
                        // listener gets neither onSuccess nor onFail.
                        intent.setPackage(ApplicationUtils.getApp().getPackageName());
                        ApplicationUtils.getApp().sendBroadcast(intent);
                    } else {
                        //其他
                        postFail(call, statusCode, msg, responseData);
                    }
                } catch (JSONException e) {
                    // Also covers bodies that are a JSON array or plain text, since the JSONObject
                    // constructor rejects them.
                    String message = ApplicationUtils.getApp().getString(R.string.http_json_error);
                    e.printStackTrace();
                    postFail(call, CODE_EMPTY_OR_PARSE, message, responseData);
                }
            } else {
                String message = null;
                postFail(call, statusCode, message, responseData);
            }


        } else {
            String message = ApplicationUtils.getApp().getString(R.string.http_unkonw_error);
            int code = response.code();
            // Closes the unread body; the request data used below is still read from the Response
            // afterwards.
            response.close();
            // For example, 504 gives the timeout text, 503 a server-error text and 404 a fixed
            // request-failed text. Codes outside 400 to 599, such as 302, keep the unknown-error
            // text.
            if (code >= 500 && code < 600) {
                if (code == 504) {
                    message = ApplicationUtils.getApp().getString(R.string.http_request_time_out);
                } else {
                    message = "服务器异常";
                }
            } else if (code >= 400 && code < 500) {
                message = "请求失败，请检查应用是否是最新版本";
            }
            postFail(call, code, message, null);
            // Only the unknown-error case is logged, found by comparing the message with the same
            // string resource.
            if (ApplicationUtils.getApp().getString(R.string.http_unkonw_error).equals(message)) {
                FileUtils.saveDebugInfo(response.request().url() + "==http error msg:" + message + " code:" + code, "black_cat_push.log");
                if (response.request().body() != null) {
                    Buffer buffer = new Buffer();
                    // Copies the request body into a buffer so it can be logged as UTF-8 text.
                    response.request().body().writeTo(buffer);
                    String body = buffer.readString(Charset.forName("UTF-8"));
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Drops a top-level Token field before logging; a body that is not JSON is
                        // logged unchanged.
                        jsonObject.remove("Token");
                        body = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    FileUtils.saveDebugInfo(response.request().tag() + "==http error msg:" + message + " code:" + code + "==>" + body, "black_cat_push.log");
                }
            }
        }
    }
}
