/*
 * Declares an HTTP client: get, post, put and delete each take a URL, a tag, parameter and header
 * maps, and an AHttpCallBack, and post, put and delete also take a RequestType code for the body
 * encoding.
 */
package com.ixvavia.library.interf;

import androidx.annotation.IntDef;

import com.ixvavia.library.http.AHttpCallBack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IHttpRequest {
    /**
     * These are the request encodings 0 to 4, and only these values satisfy the RequestType
     * annotation.
     */
    int QUERY = 0;
    int JSON = 1;
    int X_FORM = 2;
    int MULTIPART_FORM = 3;
    int FILE = 4;
    /**
     * The annotation is kept in source only, so lint checks the int arguments without any runtime
     * cost.
     */
    @IntDef({QUERY, JSON, X_FORM, MULTIPART_FORM,FILE})
    @Retention(RetentionPolicy.SOURCE)
    @interface RequestType {

    }
    void get(
            String url,
            Object tag,
            Map<String,Object> params,
            Map<String,Object> headers,
            AHttpCallBack callBack
    );

    void post(
            String url,
            Object tag,
            Map<String,Object> params,
            Map<String,Object> headers,
            AHttpCallBack callBack,
            @RequestType int requestType
    );

    void put(
            String url,
            Object tag,
            Map<String,Object> params,
            Map<String,Object> headers,
            AHttpCallBack callBack,
            @RequestType int requestType
    );

    void delete(
            String url,
            Object tag,
            Map<String,Object> params,
            Map<String,Object> headers,
            AHttpCallBack callBack,
            @RequestType int requestType
    );

    /**
     * Takes the same Object type that is passed as the tag to each request method.
     */
    void cancel(Object tag);

    void download(String destFileDir, String destFileName, String downloadUrl, AHttpCallBack callBack);

}
