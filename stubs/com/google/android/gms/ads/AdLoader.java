// Stand-in for the Google Mobile Ads SDK's AdLoader: native ads fill for any non-empty unit id,
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = builder.adListener != null ? builder.adListener : new AdListener() { };
            if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
                return;
            }
            // Every non-empty unit id fills at once, with a headline naming that unit id, whereas
            // the real AdLoader requests ads from the network and can report no fill.
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd("Test ad (" + builder.adUnitId + ")"));
            listener.onAdLoaded();
        });
    }

    public static final class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
