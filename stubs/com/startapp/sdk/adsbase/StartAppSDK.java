// Stand-in for the StartApp SDK set-up: records the app id that its ads need.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    /** True once init was called with a non-empty app id. */
    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }

    /**
     * This is ignored here, whereas the SDK switches to serving test ads.
     */
    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean given) {
    }
}
