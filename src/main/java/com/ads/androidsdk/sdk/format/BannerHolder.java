/*
 * Holds per-banner state for the listeners: the activity, the ad unit, and one view per network.
 * adContainer and bannerLayout are the views the listeners toggle. The constructor sets only
 * activity, so the other fields start null.
 */
package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

public final class BannerHolder {
    public String adTag;
    public View bannerView;
    public MaxAdView appLovinView;

    public AdView admobView;
    public FrameLayout adContainer;
    public RelativeLayout bannerLayout;
    public Activity activity;
    public String adUnitId;

    public BannerHolder(final Activity activity) {
        this.activity = activity;
    }
}
