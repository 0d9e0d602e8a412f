/*
 * Click listener that only shows a fixed toast through SiLogin; no request is made and the view is
 * unchanged.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

/**
 * 查询密码不能在 SDK 中找回，只提示重置办法。
 */
class ForgotPasswordListener implements View.OnClickListener {

    private final SiLogin activity;

    ForgotPasswordListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("请持本人社保卡和身份证到社保经办机构重置查询密码");
    }
}
