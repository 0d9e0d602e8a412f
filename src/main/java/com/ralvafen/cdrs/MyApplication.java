package com.ralvafen.cdrs;

import android.app.Application;

/**
 * The application; keeps its instance for the helpers that need a context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
