/*
 * An AdEventListener whose empty handlers let StartApp load results pass with no effect.
 */
package com.ads.androidsdk.sdk.format;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppNoOpListener implements AdEventListener {
    @Override
    public final void onReceiveAd(Ad ad) {
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
    }
}
