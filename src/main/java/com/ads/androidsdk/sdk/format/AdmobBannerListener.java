/*
 * Shows or hides the banner's ad container based on AdMob load results, using the BannerHolder
 * given at construction. The holder's adContainer must therefore be set before a load finishes.
 */
package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobBannerListener extends AdListener {
    public final BannerHolder holder;

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The container takes no space until an ad loads and collapses again on failure.
        this.holder.adContainer.setVisibility(View.GONE);
        // The error's string form is logged after hiding, so the failure reason is recorded even
        // though nothing is shown.
        Log.e("AdNetwork__Banner", "ADMOB_BANNER: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Undoes the GONE set on a failed load.
        this.holder.adContainer.setVisibility(View.VISIBLE);
    }

    public AdmobBannerListener(final BannerHolder holder) {
        super();
        this.holder = holder;
    }
}
