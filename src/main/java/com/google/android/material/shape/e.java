package com.google.android.material.shape;

import android.app.Activity;

/**
 * App code: the activity that last configured the ad SDK (set by AdSdkConfig).
 */
public final class e {
    public static Activity c;
}
