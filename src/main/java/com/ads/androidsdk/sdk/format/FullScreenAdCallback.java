/*
 * Logs AdMob full-screen ad events under the tag TAG. Failure to show is logged as an error, and
 * impression and show are logged at debug level. Clicks and dismissals are ignored, and the
 * AdError passed to the failure callback is not logged.
 */
package com.ads.androidsdk.sdk.format;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
