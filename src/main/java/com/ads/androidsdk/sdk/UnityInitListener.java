/*
 * Receives the Unity Ads initialization callbacks. On success it writes a debug log under the tag
 * AdNetwork__, and on failure it writes an error log with the error and message. It keeps the
 * starting config only to print its deviceId.
 */
package com.ads.androidsdk.sdk;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs the outcome of UnityAds.initialize for the config that started it.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdSdkConfig config;

    public UnityInitListener(AdSdkConfig config) {
        this.config = config;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("AdNetwork__", "Unity initialised: " + config.deviceId);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("AdNetwork__", "Unity init failed: " + error + " " + message);
    }
}
