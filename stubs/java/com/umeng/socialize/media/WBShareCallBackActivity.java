// Stand-in for Umeng's com.umeng.socialize.media.WBShareCallBackActivity (Weibo share callback
// screen; the Umeng SDK is not served): a plain Activity that closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
