package com.jalrevo.common.base;

import android.app.Application;

/**
 * The application every part reaches as its context through getInstance(); the app's own class
 * extends it.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
