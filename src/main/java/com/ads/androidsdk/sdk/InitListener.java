/*
 * Receives the Mobile Ads initialisation-complete callback and picks its behaviour from the int
 * kind fixed at construction. The static block creates two shared instances, one for each
 * behaviour. No state other than kind is kept.
 */
package com.ads.androidsdk.sdk;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fenrotro.app.MyApplication;
import com.fenrotro.app.Responsemodel.ConfigResponse;

import java.util.Map;

/**
 * Kind 0 logs every adapter's status once mobile ads initialisation completes. Kind 1, or any
 * other kind, only reads MyApplication.config.
 */
public final class InitListener implements OnInitializationCompleteListener {
    /**
     * Shared instance with kind 0, created once when the class loads.
     */
    public static final InitListener adapterLogger;
    /**
     * Shared instance with kind 1, created once when the class loads.
     */
    public static final InitListener appInitializer;
    public final int kind;

    static {
        adapterLogger = new InitListener(0);
        appInitializer = new InitListener(1);
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        switch (this.kind) {
            default: {
                final ConfigResponse data = MyApplication.config;
                // This break keeps any non-zero kind from falling through into the adapter loop
                // below.
                break;
            }
            case 0: {
                final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                for (final String s : adapterStatusMap.keySet()) {
                    final AdapterStatus adapterStatus = adapterStatusMap.get(s);
                    // The log uses the tag AdNetwork__ and writes one line per adapter, in the key
                    // set's iteration order. The %d format fits getLatency's long result.
                    Log.d("AdNetwork__", String.format("Adapter name: %s, Description: %s, Latency: %d", s, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
                break;
            }
        }
    }

    public InitListener(final int kind) {
        this.kind = kind;
    }
}
