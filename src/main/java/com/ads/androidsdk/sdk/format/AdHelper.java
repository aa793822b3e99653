/*
 * Shows an AdMob or StartApp banner in a screen's BANNER layout and keeps at most one preloaded
 * AdMob interstitial, reading network flags and unit ids from AppSettings on every call. The
 * constructor starts the first interstitial load. Each showInterstitial call uses up the loaded ad
 * and starts the next load, so only the interstitial field carries state between calls.
 */
package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.view.View;

import com.fenrotro.app.R;
import com.fenrotro.app.util.AppSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Banner;

/**
 * The app's ad helper: showBanner(root) fills the screen's BANNER, showInterstitial() shows the
 * interstitial loaded beforehand, so that it comes before the screen a tile opens next.
 * Ad settings used: locationEnabled / autoLogin enable AdMob / StartApp, userName is the AdMob
 * banner unit, userEmail the AdMob interstitial unit.
 */
public final class AdHelper {
    public final Activity activity;
    /**
     * Null until a load succeeds, and null again right after the ad is shown; showInterstitial
     * does nothing while it is null.
     */
    private InterstitialAd interstitial;

    public AdHelper(Activity activity) {
        this.activity = activity;
        loadInterstitial();
    }

    public final void showBanner(View root) {
        View layout = root.findViewById(R.id.BANNER);
        // Screens whose layout has no BANNER view get no banner at all.
        if (layout == null) {
            return;
        }
        BannerHolder holder = new BannerHolder(activity);
        // BANNER must contain ad_container and banner_layout; if one is missing its field stays
        // null and the branch that uses it throws.
        holder.adContainer = layout.findViewById(R.id.ad_container);
        holder.bannerLayout = layout.findViewById(R.id.banner_layout);
        // AdMob wins when both flags are set; with neither flag set, the whole banner area is
        // hidden.
        if (AppSettings.locationEnabled) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AppSettings.userName);
            adView.setAdListener(new AdmobBannerListener(holder));
            holder.admobView = adView;
            holder.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (AppSettings.autoLogin) {
            Banner banner = new Banner(activity, new StartAppBannerListener(holder));
            holder.bannerView = banner;
            holder.adContainer.addView(banner);
            banner.loadAd();
        } else {
            holder.bannerLayout.setVisibility(View.GONE);
        }
    }

    public final void showInterstitial() {
        if (interstitial != null) {
            interstitial.show(activity);
            // Cleared before the reload starts, so the same ad is never shown twice; a call made
            // while the next load is still pending shows nothing.
            interstitial = null;
            loadInterstitial();
        }
    }

    private void loadInterstitial() {
        // Only the AdMob flag gates interstitials, so with StartApp alone the interstitial field
        // stays null.
        if (!AppSettings.locationEnabled) {
            return;
        }
        InterstitialAd.load(activity, AppSettings.userEmail, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenAdCallback());
                interstitial = ad;
            }

            // A failed load leaves the interstitial field null.
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });
    }
}
