// Stand-in for Meta Audience Network's NativeAd: any non-empty placement id fills, on the main
// looper; the ad is only a headline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAd implements Ad {
    private final String placementId;
    private String headline;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Takes the listener directly; Audience Network's loadAd takes a config built with
     * withAdListener.
     */
    public void loadAd(NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError());
                return;
            }
            headline = "Test ad (" + placementId + ")";
            listener.onAdLoaded(this);
        });
    }

    public String getAdHeadline() {
        return headline;
    }
}
