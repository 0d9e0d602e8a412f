/*
 * Click listener that forwards a tap on its view to SiLogin.handleBack, holding the activity
 * strongly.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    private final SiLogin activity;

    BackClickListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
