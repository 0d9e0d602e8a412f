/*
 * Handles the phone-change answer after LoginCallback has parsed it on the main thread; on success
 * it toasts the gateway message and returns through handleBack.
 */
package com.pelronor.si.cd.ui;

import org.json.JSONObject;

/**
 * sdkchangetel 的应答：成功时提示并回到登录界面，否则提示 message。
 */
class ChangePhoneCallback extends LoginCallback {

    ChangePhoneCallback(SiLogin activity) {
        super(activity);
    }

    /**
     * Replaces the login handling, so a successful change saves no account or token and finishes
     * nothing.
     */
    @Override
    void answer(String code, JSONObject json, String raw) {
        if (SiLogin.successCodeValue.equals(code)) {
            activity.showToast(json.optString("message", "手机号码修改成功"));
            activity.handleBack();
        } else {
            activity.showToast(json.optString("message", "手机号码修改失败"));
        }
    }
}
