/*
 * HttpRequest hands each HTTP 200 body here as a String, on the main thread.
 */
package com.pelronor.si.cd.net;

/**
 * 请求成功的回调：收到服务器的应答正文。
 */
public interface Callback {

    void onResponse(Object response);
}
