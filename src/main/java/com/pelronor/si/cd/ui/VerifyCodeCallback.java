/*
 * Handles the send-code answer after LoginCallback has parsed it on the main thread, replacing the
 * login handling entirely.
 */
package com.pelronor.si.cd.ui;

import com.pelronor.si.cd.util.ButtonDrawables;

import org.json.JSONObject;

/**
 * sdkcheckcode 的应答：成功时获取验证码按钮进入倒计时，提交按钮变为可用；否则提示 message。
 */
class VerifyCodeCallback extends LoginCallback {

    VerifyCodeCallback(SiLogin activity) {
        super(activity);
    }

    @Override
    void answer(String code, JSONObject json, String raw) {
        if (SiLogin.successCodeValue.equals(code)) {
            activity.showToast(json.optString("message", "验证码已发送"));
            activity.getCodeButton.setEnabled(false);
            // Shows countdownLeft unchanged, such as 60, before any tick; the button stays
            // disabled until the countdown ends.
            activity.getCodeButton.setText(activity.countdownLeft + "秒后重新获取");
            activity.startCountdown();
            // A new drawable each call, so this background is not shared with other buttons.
            activity.submitButton.setBackgroundDrawable(ButtonDrawables.getEnabledButtonDrawable());
            activity.submitButton.setEnabled(true);
        } else {
            activity.showToast(json.optString("message", "获取验证码失败"));
        }
    }
}
