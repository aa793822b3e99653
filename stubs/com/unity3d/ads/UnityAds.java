// Stand-in for the Unity Ads SDK: a non-empty game id initialises, a non-empty placement loads,
// and a loaded placement shows once to completion. Callbacks run on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static final Set<String> loaded = new HashSet<>();
    private static boolean initialized;

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INVALID_ARGUMENT }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * testMode is ignored here, unlike the SDK, where it asks for test ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                if (listener != null) listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Empty game id");
                return;
            }
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            // A load succeeds here even if initialize was never called, unlike the SDK, which
            // fails loads until it is initialised.
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Empty placement id");
                return;
            }
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        post(() -> {
            if (!loaded.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not loaded");
                return;
            }
            // Nothing is displayed: start and COMPLETED are reported one after the other, whereas
            // the SDK shows the ad and reports completion when it ends.
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
