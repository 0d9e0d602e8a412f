/*
 * Sends debug messages to logcat under one fixed tag.
 */
package com.pelronor.si.cd.util;

import android.util.Log;

/**
 * SDK 调试日志。
 */
public class AppLog {

    private static final String TAG = "CdSi";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
