/*
 * Error listener for requests from sendBusinessRequest: the failed Response is turned into text by
 * ResponseParser.parse and delivered to onError; a null CallBack drops it.
 */
package com.pelronor.si.cd.bus;

import com.pelronor.si.cd.net.Response;
import com.pelronor.si.cd.net.ResponseListener;
import com.pelronor.si.cd.util.ResponseParser;

/**
 * 将解析的响应数据传给代理类
 *
 */
class SignResponseCallback implements ResponseListener {

    private final CallBack callBack;

    SignResponseCallback(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onErrorResponse(Response response) {
        if (callBack != null) {
            callBack.deliverError(ResponseParser.parse(response));
        }
    }
}
