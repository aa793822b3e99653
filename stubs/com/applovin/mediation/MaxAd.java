// Stand-in for AppLovin MAX's MaxAd.
package com.applovin.mediation;

/**
 * MAX's MaxAd exposes getAdUnitId() rather than a public field.
 */
public final class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
