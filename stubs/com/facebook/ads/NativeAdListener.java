// Stand-in for Meta Audience Network's NativeAdListener.
package com.facebook.ads;

/**
 * Two callbacks only; Audience Network's also has onAdClicked, onLoggingImpression and
 * onMediaDownloaded.
 */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
