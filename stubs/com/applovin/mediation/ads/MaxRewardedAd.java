// Stand-in for AppLovin MAX's rewarded ad: any non-empty unit id fills; a shown ad plays through
// at once and pays one reward. Callbacks run on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd {
    private final MaxAd ad;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new object per call; MAX returns one cached instance per ad unit id.
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = ad.adUnitId != null && !ad.adUnitId.isEmpty();
            if (listener == null) return;
            if (ready) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(ad.adUnitId, new MaxError(-5001, "Invalid ad unit id"));
        });
    }

    public void showAd(String placement) {
        boolean show = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!show) {
                listener.onAdDisplayFailed(ad, new MaxError(-24, "Ad is not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward());
            listener.onAdHidden(ad);
        });
    }
}
