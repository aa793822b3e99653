/*
 * Keeps one process-wide static reference that any class can read or overwrite, with no
 * synchronisation.
 */
package com.ads.androidsdk.sdk;

import android.app.Activity;

/**
 * The activity that last configured the ad SDK (set by AdSdkConfig).
 */
public final class AdSdkState {
    public static Activity configuredActivity;
}
