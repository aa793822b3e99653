// Stand-in for the Google Mobile Ads SDK's MobileAds: initialising reports, on the main looper,
// one adapter per ad network stand-in with its state and the time taken.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - start);
            Map<String, AdapterStatus> map = new LinkedHashMap<>();
            put(map, MobileAds.class, true, latency);
            put(map, AppLovinSdk.class, AppLovinSdk.getInstance(context).isInitialized(), latency);
            put(map, UnityAds.class, UnityAds.isInitialized(), latency);
            put(map, StartAppSDK.class, StartAppSDK.isInitialized(), latency);
            put(map, AudienceNetworkAds.class, AudienceNetworkAds.isInitialized(context), latency);
            put(map, com.adcolony.sdk.d0.class, com.adcolony.sdk.d0.f(), latency);
            listener.onInitializationComplete(() -> map);
        });
    }

    private static void put(Map<String, AdapterStatus> map, Class<?> network, boolean ready, int latency) {
        map.put(network.getName(), new AdapterStatus() {
            @Override
            public String getDescription() {
                return ready ? "Ready" : "Not initialized";
            }

            @Override
            public int getLatency() {
                return latency;
            }
        });
    }
}
