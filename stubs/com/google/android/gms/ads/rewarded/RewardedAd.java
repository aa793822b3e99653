// Stand-in for the Google Mobile Ads SDK's RewardedAd: any non-empty unit id fills; a shown ad
// plays through at once and pays one reward. Results arrive on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The activity is ignored and every callback, reward included, fires back to back in one
        // posted task, whereas the real RewardedAd shows a full-screen ad and pays only once the
        // user earns the reward.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() { };
            if (shown) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            listener.onUserEarnedReward(new RewardItem());
            cb.onAdDismissedFullScreenContent();
        });
    }
}
