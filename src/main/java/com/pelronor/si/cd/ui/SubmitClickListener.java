/*
 * Click listener that forwards a tap on its view to SiLogin.register, with no checks of its own.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

/**
 * 手机号码绑定的提交按钮。
 */
class SubmitClickListener implements View.OnClickListener {

    private final SiLogin activity;

    SubmitClickListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.register();
    }
}
