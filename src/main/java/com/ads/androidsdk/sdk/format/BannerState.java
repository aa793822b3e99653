/*
 * Holds an int state that starts at 1. The constructor's activity is not stored.
 */
package com.ads.androidsdk.sdk.format;

import android.app.Activity;

public final class BannerState {
    public int state = 1;

    public BannerState(final Activity activity) {
    }
}
