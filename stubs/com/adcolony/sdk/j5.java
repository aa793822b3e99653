// Stand-in for AdColony's thread helpers (main looper) and request timer (j5.b).
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class j5 {
    public static void k(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static boolean i(Runnable task) {
        return new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class b {
        private final long timeout;
        private final long start = SystemClock.uptimeMillis();
        boolean done;

        public b(long timeout) {
            this.timeout = timeout;
        }

        /** Milliseconds left before the request times out. */
        public long a() {
            return Math.max(0, timeout - (SystemClock.uptimeMillis() - start));
        }
    }
}
