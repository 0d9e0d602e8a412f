/*
 * Click listener that forwards a tap on its view to SiLogin.showRebindMode.
 */
package com.pelronor.si.cd.ui;

import android.view.View;

class RebindClickListener implements View.OnClickListener {

    private final SiLogin activity;

    RebindClickListener(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRebindMode();
    }
}
