/*
 * Cancel listener for a dialog; cancelling it calls SiLogin.sendLoginBackBroadcast and does
 * nothing else itself.
 */
package com.pelronor.si.cd.ui;

import android.content.DialogInterface;

/**
 * 用户取消登录中的对话框：发出 com.si.cd.login.back，停止证书流程和请求。
 */
class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final SiLogin activity;

    DialogCancelListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.sendLoginBackBroadcast();
    }
}
