/*
 * Process-wide singleton that wraps the IHttpRequest given to init and forwards each call to it.
 * Before forwarding, post, put and delete replace null headers and params with empty maps and add
 * a "Connection: close" header. get only replaces null params, while download and cancel pass
 * straight through. init must run before getInstance, which otherwise throws NullPointerException.
 */
package com.ixvavia.library.http;

import com.ixvavia.library.interf.IHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Http请求代理类
 *
 */
public class HttpRequestProxy implements IHttpRequest {

    /**
     * Set by the first init and never replaced afterwards.
     */
    private static HttpRequestProxy mHttpRequestProxy;

    private IHttpRequest mHttpRequest;

    public static HttpRequestProxy getInstance() {
        if (null == mHttpRequestProxy) {
            throw new NullPointerException("HttpRequestProxy not initialization");
        }
        return mHttpRequestProxy;
    }

    public static void init(IHttpRequest iHttpRequest) {
        // A second init is ignored, even when it passes a different delegate.
        if (mHttpRequestProxy != null) {
            return;
        }
        mHttpRequestProxy = new HttpRequestProxy(iHttpRequest);
    }

    private HttpRequestProxy(IHttpRequest iHttpRequest) {
        mHttpRequest = iHttpRequest;
    }

    @Override
    public void post(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callback, int callType) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        // When the caller passes a headers map, this entry is written into that same map.
        headers.put("Connection", "close");
        if (null == params) {
            params = new HashMap<>();
        }
        mHttpRequest.post(url, tag, params, headers, callback, callType);
    }

    @Override
    public void get(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callback) {
        // Unlike post, headers are passed on unchanged and may still be null.
        if (null == params) {
            params = new HashMap<>();
        }
        mHttpRequest.get(url, tag, params, headers, callback);
    }

    @Override
    public void download(String url, String path, String fileName, final AHttpCallBack callback) {
        mHttpRequest.download(url, path, fileName, callback);
    }

    @Override
    public void put(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callback, int type) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Connection", "close");
        if (null == params) {
            params = new HashMap<>();
        }
        mHttpRequest.put(url, tag, params, headers, callback, type);
    }

    @Override
    public void delete(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, AHttpCallBack callback, int callType) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Connection", "close");
        if (null == params) {
            params = new HashMap<>();
        }
        mHttpRequest.delete(url, tag, params, headers, callback, callType);
    }

    @Override
    public void cancel(Object tag) {
        // An exception from the delegate's cancel is swallowed, so cancelling an unknown or
        // finished tag does not reach the caller.
        try {
            mHttpRequest.cancel(tag);
        } catch (Exception e) {
        }
    }
}
