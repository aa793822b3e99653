package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public final class StartAppBannerListener implements BannerListener {
    public final BannerHolder holder;

    @Override
    public final void onClick(final View view) {

    }

    @Override
    public final void onFailedToReceiveAd(final View view) {
        Log.e("AdNetwork__Banner", "STARTAPP_BANNER: " + view);
        // Hides the whole bannerLayout with GONE, and onReceiveAd shows it with VISIBLE.
        // This toggles bannerLayout, not the adContainer that the AdMob listener uses.
        this.holder.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onImpression(final View view) {
    }

    @Override
    public final void onReceiveAd(final View view) {
        this.holder.bannerLayout.setVisibility(View.VISIBLE);
    }

    public StartAppBannerListener(final BannerHolder holder) {
        this.holder = holder;
    }
}
