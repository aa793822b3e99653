package com.ads.androidsdk.sdk.format;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobBannerListener extends AdListener {
    public final BannerHolder holder;

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // 8 is View.GONE and 0 is View.VISIBLE. The container takes no space until an ad loads and
        // collapses again on failure.
        this.holder.adContainer.setVisibility(8);
        Log.e("AdNetwork__Banner", "ADMOB_BANNER: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.holder.adContainer.setVisibility(0);
    }

    public AdmobBannerListener(final BannerHolder holder) {
        super();
        this.holder = holder;
    }
}
