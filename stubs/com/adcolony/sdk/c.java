// Stand-in for AdColony's request entry points.
package com.adcolony.sdk;

import androidx.transition.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c {
    public static final ExecutorService a_4 = Executors.newSingleThreadExecutor();

    /** Reports the zone as not filled. */
    public static void c(e listener, String zoneId) {
        j5.i(() -> listener.l(new p(zoneId)));
    }

    /** Queues a request task; false when it could not be queued. */
    public static boolean d(Runnable request) {
        return j5.i(request);
    }
}
