// Stand-in for AdColony's rate limiter: the same call (kind and zone) is refused within 5 s.
package com.adcolony.sdk;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class z3 {
    private static final Map<String, Long> last = new HashMap<>();

    public static boolean a(int kind, Bundle extras) {
        String key = kind + "/" + (extras == null ? "" : extras.getString("zone_id", ""));
        long now = SystemClock.uptimeMillis();
        Long before = last.put(key, now);
        return before != null && now - before < 5000;
    }
}
