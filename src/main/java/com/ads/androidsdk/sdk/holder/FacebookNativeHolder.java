/*
 * Creates and loads an Audience Network native ad in the constructor, with the holder as its own
 * listener. A loaded ad's headline is drawn through AdmobNativeHolder.show into the
 * NativeAdLayout; an error hides the row.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * A list row holding an Audience Network native ad, shown like AdmobNativeHolder.
 */
public final class FacebookNativeHolder extends RecyclerView.ViewHolder implements NativeAdListener {
    public final NativeAdLayout container;
    public final String color;
    public final NativeAd nativeAd;

    public FacebookNativeHolder(View view, Context context, String adId, String color, NativeAdLayout container) {
        super(view);
        this.container = container;
        this.color = color;
        nativeAd = new NativeAd(context, adId);
        nativeAd.loadAd(this);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Reads the headline from the held nativeAd field, not from the callback's ad argument.
        AdmobNativeHolder.show(container, nativeAd.getAdHeadline(), color);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        itemView.setVisibility(View.GONE);
    }
}
