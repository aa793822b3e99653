// Stand-in for the StartApp SDK's native ad loader: one ad when StartAppSDK has an app id.
// Callbacks run on the main looper.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class StartAppNativeAd extends Ad {
    private final List<NativeAdDetails> ads = new ArrayList<>();
    private int served;

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            ready = StartAppSDK.isInitialized();
            if (ready) ads.add(new NativeAdDetails("Test ad #" + (++served)));
            if (listener == null) return;
            if (ready) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
        return true;
    }

    public List<NativeAdDetails> getNativeAds() {
        return new ArrayList<>(ads);
    }
}
