/*
 * Abstract result sink for SDK callers; package code calls deliverResult and deliverError, which
 * call onResult and onError directly on the same thread.
 */
package com.pelronor.si.cd.bus;

/**
 * 返回结果的回调
 */
public abstract class CallBack {

    public abstract void onResult(String result);

    public abstract void onError(String error);

    void deliverResult(String result){
        onResult(result);
    }

    void deliverError(String error){
        onError(error);
    }

}
