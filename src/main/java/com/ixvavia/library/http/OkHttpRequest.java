/*
 * The four verb methods funnel into request. request builds an OkHttp Request from headers, params
 * and the encoding chosen by requestType. It enqueues the request with an OkHttpCallBack wrapping
 * the caller's callback. download uses its own Callback, which streams the body to a file and
 * posts progress and outcome through a main-looper Handler. One OkHttpClient per instance resolves
 * names through AliHttpDns. Its dispatcher is what cancel scans by tag.
 */
package com.ixvavia.library.http;

import android.os.Handler;
import android.os.Looper;

import com.ixvavia.library.interf.IHttpRequest;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * IHttpRequest over OkHttp. Host names are resolved through AliHttpDns, answers are handled by
 * OkHttpCallBack, and every request carries its tag so cancel(tag) can stop it.
 */
public class OkHttpRequest implements IHttpRequest {

    /**
     * Media type for the JSON body, with charset stated.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Media type given to every file part.
     */
    private static final MediaType STREAM_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Built once per instance. The dns call replaces the system lookup with AliHttpDns.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .dns(AliHttpDns.getInstance())
            .build();
    /**
     * Main-looper Handler, so download callbacks reach the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void get(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callBack) {
        // GET is always sent as QUERY, so its params always end up in the URL.
        request("GET", url, tag, params, headers, callBack, QUERY);
    }

    @Override
    public void post(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callBack, int requestType) {
        request("POST", url, tag, params, headers, callBack, requestType);
    }

    @Override
    public void put(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callBack, int requestType) {
        request("PUT", url, tag, params, headers, callBack, requestType);
    }

    @Override
    public void delete(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callBack, int requestType) {
        request("DELETE", url, tag, params, headers, callBack, requestType);
    }

    /**
     * QUERY puts the params in the URL (with an empty body for POST and PUT), JSON sends them as
     * one JSON object, X_FORM as a url-encoded form, and MULTIPART_FORM and FILE as a multipart
     * form in which File values become file parts.
     */
    private void request(String method, String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callBack, int requestType) {
        // Every request carries the tag, which cancel later matches against request().tag().
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null) {
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                // header() replaces any earlier value under the same name. Values become text
                // through String.valueOf, so null is sent as "null".
                builder.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        RequestBody body = null;
        if (requestType == QUERY) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(urlBuilder.build());
            // OkHttp requires a body for POST and PUT, so an empty one is supplied here; GET and
            // DELETE keep a null body.
            if ("POST".equals(method) || "PUT".equals(method)) {
                body = RequestBody.create(null, new byte[0]);
            }
        } else {
            builder.url(url);
            // QUERY, X_FORM and multipart all iterate params, so callers pass a map, empty if
            // there is nothing to send.
            if (requestType == JSON) {
                body = RequestBody.create(JSON_TYPE, new JSONObject(params).toString());
            } else if (requestType == X_FORM) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                body = form.build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    if (param.getValue() instanceof File) {
                        File file = (File) param.getValue();
                        // A File value becomes a file part whose filename is the file's own name.
                        multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(STREAM_TYPE, file));
                    } else {
                        multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                    }
                }
                body = multipart.build();
            }
        }
        // onStart runs on the calling thread before the call is enqueued.
        if (callBack != null) {
            callBack.onStart();
        }
        // OkHttpCallBack receives the callback as given, null included.
        mClient.newCall(builder.method(method, body).build()).enqueue(new OkHttpCallBack(callBack));
    }

    /**
     * Called as HttpRequestProxy.download(url, path, fileName, callBack), whose only caller passes
     * the URL, the whole target file path and a tag, in that order. Progress, success (with the
     * file path) and failure are answered on the main thread.
     */
    @Override
    public void download(final String url, final String filePath, String tag, final AHttpCallBack callBack) {
        // A plain GET with the tag only; no headers or params are added.
        Request request = new Request.Builder().url(url).tag(tag).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call ends silently, with no failure callback.
                if (!call.isCanceled()) {
                    fail(-1, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, the early failure return
                // included.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(response.code(), response.message());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and then progress never
                    // equals total.
                    final long total = body.contentLength();
                    long current = 0;
                    File file = new File(filePath);
                    File dir = file.getParentFile();
                    // Missing parent folders are created before the file is opened.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            final long progress = current;
                            // One post per read: 20000 bytes read as 8192, 8192 and 3616 give
                            // progress 8192, 16384 and 20000, with the last one flagged done.
                            mHandler.post(() -> callBack.onProgress(progress, total, progress == total));
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when
                    // onSuccess runs.
                    mHandler.post(() -> callBack.onSuccess(filePath, null));
                } catch (IOException e) {
                    if (call.isCanceled()) {
                        // A cancel during streaming deletes the partial file and reports nothing.
                        new File(filePath).delete();
                    } else {
                        fail(-1, e.toString());
                    }
                }
            }

            // Shared by both failure paths; it posts onFail to the main thread with a null third
            // argument.
            private void fail(final int code, final String message) {
                mHandler.post(() -> callBack.onFail(code, message, null));
            }
        });
    }

    @Override
    public void cancel(Object tag) {
        // Both queued and running calls are scanned, because a matching call can sit in either
        // list. tag must be non-null, since equals is called on it.
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
