package com.ralvafen.cdrs;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博回调
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
