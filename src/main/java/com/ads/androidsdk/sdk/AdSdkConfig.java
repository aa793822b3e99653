package com.ads.androidsdk.sdk;

import android.app.Activity;

import com.ads.androidsdk.sdk.util.SdkInitTask;

public final class AdSdkConfig {
    public String appName;
    public String appVersion;
    public String bundleId;
    public Activity activity;
    public String deviceId;
    public boolean enabled;

    /**
     * Construction immediately starts an SdkInitTask and overwrites the static
     * AdSdkState.configuredActivity. A later config replaces the activity stored there.
     */
    public AdSdkConfig(final Activity activity) {
        this.appName = "";
        this.appVersion = "";
        this.bundleId = "";
        this.deviceId = "";
        this.enabled = true;
        new SdkInitTask(activity).execute(new String[0]);
        this.activity = activity;
        AdSdkState.configuredActivity = activity;
    }
}
