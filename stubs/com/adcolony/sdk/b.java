// Stand-in for AdColony's interstitial request: a non-empty zone fills with a new ad kept by the
// controller; an empty zone, or a timed-out request, is not filled.
package com.adcolony.sdk;

import androidx.transition.e;

public final class b implements Runnable {
    private final a timeout;
    private final String zoneId;
    private final e listener;
    private final d options;
    private final j5.b timer;

    public b(a timeout, String zoneId, e listener, d options, j5.b timer) {
        this.timeout = timeout;
        this.zoneId = zoneId;
        this.listener = listener;
        this.options = options;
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
        o2 controller = d0.d();
        if (!controller.t.containsKey(zoneId)) controller.t.put(zoneId, new p(zoneId));
        l ad = new l(zoneId, listener, options);
        controller.ads.put(ad.g, ad);
    }
}
