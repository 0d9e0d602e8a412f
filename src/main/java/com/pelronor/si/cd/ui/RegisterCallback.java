package com.pelronor.si.cd.ui;

/**
 * sdkreg 的应答：绑定成功时网关给出与 sdklogin 相同的登录应答，所以处理同 {@link LoginCallback}。
 */
class RegisterCallback extends LoginCallback {

    RegisterCallback(SiLogin activity) {
        super(activity);
    }
}
