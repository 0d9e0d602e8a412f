package com.ralvafen.cdrs.activity.base;

import android.os.Bundle;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.util.SPUtils;

/**
 * First-start guide: marks the first start as done, so later starts go from the splash straight
 * home, and opens home.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        SPUtils.put(this, "isFirst", true);
        startActivity(HomeActivity.class);
        finish();
    }
}
