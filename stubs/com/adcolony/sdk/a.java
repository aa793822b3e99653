// Stand-in for AdColony's request timeout: reports the zone as not filled unless it was answered.
package com.adcolony.sdk;

import androidx.transition.e;

public final class a implements Runnable {
    private final e listener;
    private final String zoneId;
    private final j5.b timer;

    public a(e listener, String zoneId, j5.b timer) {
        this.listener = listener;
        this.zoneId = zoneId;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (timer.done) return;
        timer.done = true;
        listener.l(new p(zoneId));
    }
}
