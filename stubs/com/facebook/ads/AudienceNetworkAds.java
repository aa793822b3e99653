// Stand-in for Meta Audience Network's set-up: initialising completes on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static void initialize(Context context) {
        buildInitSettings(context).initialize();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> {
                initialized = true;
                if (listener != null) listener.onInitialized(new InitResult());
            });
        }
    }
}
