package com.ralvafen.cdrs.util.logger;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class Logger {

    private static final String TAG = "cdrs";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
