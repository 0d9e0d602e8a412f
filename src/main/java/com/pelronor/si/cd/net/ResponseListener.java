package com.pelronor.si.cd.net;

/**
 * 请求失败的回调（网络错误或非 200 的 HTTP 应答）。
 */
public interface ResponseListener {

    void onErrorResponse(Response response);
}
