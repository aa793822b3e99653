// Stand-in for the Google Mobile Ads SDK's AdListener: load results of banners and native ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
