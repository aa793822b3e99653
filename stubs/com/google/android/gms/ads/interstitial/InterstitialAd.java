// Stand-in for the Google Mobile Ads SDK's InterstitialAd: any non-empty unit id fills; a shown
// ad is dismissed at once. Results arrive on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() { };
            if (shown) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            cb.onAdDismissedFullScreenContent();
        });
    }
}
