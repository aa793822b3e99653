// Stand-in for the Google Mobile Ads SDK's InterstitialAd: plays like the RewardedAd stand-in
// (any non-empty unit id fills; a shown ad is dismissed at once), without paying a reward.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class InterstitialAd {
    private final RewardedAd ad;

    private InterstitialAd(RewardedAd ad) {
        this.ad = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        RewardedAd.load(context, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loadCallback.onAdLoaded(new InterstitialAd(rewardedAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    /**
     * The activity is ignored and nothing is drawn, whereas the real InterstitialAd opens a
     * full-screen ad over that activity.
     */
    public void show(Activity activity) {
        ad.show(activity, reward -> {
        });
    }
}
