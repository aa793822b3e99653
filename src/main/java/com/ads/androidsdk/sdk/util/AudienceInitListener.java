/*
 * Logs the Audience Network initialization result under the AdNetwork__ tag and has no other
 * effect.
 */
package com.ads.androidsdk.sdk.util;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("AdNetwork__", "Audience Network initialised: " + result);
    }
}
