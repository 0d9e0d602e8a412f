/*
 * Click listener that forwards a tap on its view to SiLogin.sendVerifyCode, with no checks of its
 * own.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {

    private final SiLogin activity;

    GetCodeClickListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendVerifyCode();
    }
}
