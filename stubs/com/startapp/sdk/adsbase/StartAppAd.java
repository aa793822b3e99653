// Stand-in for the StartApp SDK's full-screen ad: loads when StartAppSDK has an app id; a shown
// rewarded video plays through at once. Callbacks run on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    private VideoListener videoListener;

    public enum AdMode { REWARDED_VIDEO }

    public StartAppAd(Context context) {
    }

    /**
     * This does nothing here, whereas the SDK's version turns off its splash ad; this stub never
     * shows one anyway.
     */
    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = StartAppSDK.isInitialized();
            if (listener == null) return;
            if (ready) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }

    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (videoListener != null) videoListener.onVideoCompleted();
        });
        return true;
    }
}
