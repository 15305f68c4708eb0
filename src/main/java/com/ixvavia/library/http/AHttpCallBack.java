/*
 * Abstract listener for one HTTP request: subclasses must handle start, success and failure, while
 * progress and cancel do nothing unless overridden.
 */
package com.ixvavia.library.http;

/**
 * 自定义的回调
 *
 */

public abstract class AHttpCallBack {


    //请求开始
    public abstract void onStart();


    //请求成功
    public abstract void onSuccess(String result, String message);


    //请求失败 错误代码+错误信息 错误代码类型为int
    public abstract void onFail(int ecode, String message, String response);


    public void onProgress(long l, long l2, boolean done) {
    }


    public void onCancel() {
    }



}
