/*
 * Shows the splash layout for two seconds. It then opens HomeActivity if the stored isFirst flag
 * is true, or GuideActivity otherwise, and finishes so the splash leaves the back stack.
 */
package com.ralvafen.cdrs.activity.base;

import android.os.Bundle;
import android.os.Handler;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.util.SPUtils;

public class SplashActivity extends BaseActivity {

    private static final int SKIP_TIME = 2000;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startIntoHome();


    }



    private void startIntoHome() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean guideShown = (boolean) SPUtils.get(SplashActivity.this, "isFirst", false);
                if (guideShown) {
                    startActivity(HomeActivity.class);
                } else {
                    startActivity(GuideActivity.class);
                }
                finish();
            }
        }, SKIP_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the pending runnable stops a splash that closed early from opening the next
        // screen later.
        handler.removeCallbacksAndMessages(null);
    }
}
