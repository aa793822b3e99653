package com.fenrotro.app;

import android.app.Application;

import com.fenrotro.app.Responsemodel.ConfigResponse;

/**
 * The app's Application class. It holds the config that the splash screen loads.
 */
public class MyApplication extends Application {
    // Set by SplashConfigCallback; AppSettings and the ad code read it afterwards.
    public static ConfigResponse config;
}
