// Stand-in for AdColony's controller: options, zones, storage path, logger and network type.
package com.adcolony.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public final class o2 {
    h options = new h();
    public long R = 30000L;
    public boolean z;
    public final Map<String, p> t = new HashMap<>();

    public h s() {
        return options;
    }

    public o2 u() {
        return this;
    }

    public o2 p() {
        return this;
    }

    public o2 r() {
        return this;
    }

    /** The storage folder. */
    public String c() {
        return d0.a_4.getFilesDir().getPath();
    }

    /** Logs a message. */
    public void d(int type, int level, String message, boolean report) {
        android.support.v4.media.session.b.o(type, level, message, report);
    }

    /** The network type: "wifi", "cell" or "none". */
    public String b() {
        ConnectivityManager cm = (ConnectivityManager) d0.a_4.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "cell";
    }
}
