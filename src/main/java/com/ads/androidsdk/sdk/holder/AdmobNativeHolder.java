/*
 * Starts an AdMob native ad load as soon as the row holder is built. On success it replaces the
 * container's contents with a padded TextView showing the ad's headline in the given colour; on
 * failure it hides the whole row. show is static, so the Audience Network holder reuses it.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A list row holding an AdMob native ad: its headline in the row's colour, or no row if none loads.
 */
public final class AdmobNativeHolder extends RecyclerView.ViewHolder implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout container;
    public final String color;

    public AdmobNativeHolder(View view, Context context, String adId, String color, FrameLayout container) {
        super(view);
        this.container = container;
        this.color = color;
        // The load begins in the constructor, so every new holder requests its own ad, and loading
        // is not tied to binding.
        new AdLoader.Builder(context, adId).forNativeAd(this).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                itemView.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        show(container, ad.getHeadline(), color);
    }

    /** Puts a headline TextView tinted with colour ("#RRGGBB") into the container. */
    public static void show(ViewGroup container, String headline, String color) {
        TextView text = new TextView(container.getContext());
        text.setText(headline);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so color
        // must be a valid colour string such as the adapters' "#RRGGBB" form.
        text.setTextColor(Color.parseColor(color));
        text.setPadding(24, 24, 24, 24);
        // Removing the old views first keeps a single headline when show runs again on the same
        // container.
        container.removeAllViews();
        container.addView(text);
    }
}
