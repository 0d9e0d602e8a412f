/*
 * Runs the verify-code countdown on the main looper by re-sending message 1 every second while
 * countdownLeft stays above 0. The activity is held weakly and ticks stop once it is gone or
 * finishing, so a pending message does not keep a closed screen alive.
 */
package com.pelronor.si.cd.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 验证码倒计时：每秒一次 (what = 1)，在获取验证码按钮上显示剩余秒数，到 0 时恢复按钮。
 */
class LoginHandler extends Handler {

    private final WeakReference<SiLogin> activity;

    LoginHandler(SiLogin activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<SiLogin>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SiLogin login = activity.get();
        if (msg.what != 1 || login == null || login.isFinishing()) {
            return;
        }
        // Decrements first: with countdownLeft 60 the first tick shows 59; the tick reaching 0
        // resets it to countdownTotal and re-enables the button.
        login.countdownLeft--;
        if (login.countdownLeft > 0) {
            login.getCodeButton.setText(login.countdownLeft + "秒后重新获取");
            sendEmptyMessageDelayed(1, 1000L);
        } else {
            login.countdownLeft = login.countdownTotal;
            login.getCodeButton.setText("获取验证码");
            login.getCodeButton.setEnabled(true);
        }
    }
}
