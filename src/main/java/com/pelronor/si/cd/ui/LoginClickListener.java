/*
 * Main button listener that reads SiLogin.mode on every click, so the same listener submits a
 * phone change in STATE_REBIND and a login in any other mode.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

/**
 * 登录界面的主按钮：重新绑定手机号模式下提交换绑，否则登录。
 */
class LoginClickListener implements View.OnClickListener {

    private final SiLogin activity;

    LoginClickListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mode == SiLogin.STATE_REBIND) {
            activity.changePhone();
        } else {
            activity.login();
        }
    }
}
