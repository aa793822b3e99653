/*
 * Loads a StartApp native ad when the row holder is built. On success it writes the first ad's
 * title into the row's native_title view in the given colour. A failed load or an empty result
 * hides the row.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.app.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * A list row holding a StartApp native ad: its title in native_title, or no row if none loads.
 */
public final class StartAppNativeHolder extends RecyclerView.ViewHolder implements AdEventListener {
    public final StartAppNativeAd nativeAd;
    public final String color;

    public StartAppNativeHolder(View view, Context context, String color) {
        super(view);
        this.color = color;
        nativeAd = new StartAppNativeAd(context);
        nativeAd.loadAd(this);
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // A load can report success with no ads, so an empty list is treated as a failure and
        // passed to onFailedToReceiveAd.
        if (nativeAd.getNativeAds().isEmpty()) {
            onFailedToReceiveAd(ad);
            return;
        }
        TextView title = itemView.findViewById(R.id.native_title);
        // Only the first ad in the list is used; any others are ignored.
        title.setText(nativeAd.getNativeAds().get(0).getTitle());
        title.setTextColor(Color.parseColor(color));
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        itemView.setVisibility(View.GONE);
    }
}
