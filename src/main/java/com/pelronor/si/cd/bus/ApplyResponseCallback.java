/*
 * Receives network error responses for the certificate apply request and passes the text made by
 * ResponseParser.parse to the caller's onError; a null CallBack drops the error.
 */
package com.pelronor.si.cd.bus;

import com.pelronor.si.cd.net.Response;
import com.pelronor.si.cd.net.ResponseListener;
import com.pelronor.si.cd.util.ResponseParser;

/**
 * 简单地将调用的数据进行映射
 */
class ApplyResponseCallback implements ResponseListener {

    private final CallBack callBack;

    /**
     * Apply响应回调响应
     * 
     * @param callBack
     */
    ApplyResponseCallback(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 处理申请数字证书返回数据
     */
    @Override
    public void onErrorResponse(Response response) {
        if (callBack != null) {
            callBack.deliverError(ResponseParser.parse(response));
        }
    }
}
