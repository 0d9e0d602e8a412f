/*
 * Passes a successful business response body, cast to String, unchanged to the caller's onResult
 * through deliverResult; nothing happens when the CallBack is null.
 */
package com.pelronor.si.cd.bus;

import com.pelronor.si.cd.net.Callback;

/**
 * 简单地将回调的数据进行映射
 */
class ForwardStringCallback implements Callback {

    private final CallBack callBack;

    ForwardStringCallback(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Object response) {
        deliver((String) response);
    }

    public void deliver(String resStr) {
        if (callBack != null) {
            callBack.deliverResult(resStr);
        }
    }
}
