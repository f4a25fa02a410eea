package com.lanletec.passport.photomaker.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps the application context so that AppPref
 * and MainActivity.LoadAd can reach it without an activity.
 */
public class MyApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
