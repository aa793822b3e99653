// Stand-in for AdColony's interstitial request: a non-empty zone fills and becomes known to the
// controller; an empty zone, or a timed-out request, is not filled.
package com.adcolony.sdk;

import androidx.transition.e;

public final class b implements Runnable {
    private final a timeout;
    private final String zoneId;
    private final j5.b timer;

    public b(a timeout, String zoneId, e listener, d options, j5.b timer) {
        this.timeout = timeout;
        this.zoneId = zoneId;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (zoneId == null || zoneId.isEmpty()) {
            timeout.run();
            return;
        }
        if (timer.done) return;
        timer.done = true;
        d0.d().t.putIfAbsent(zoneId, new p(zoneId));
    }
}
