// Stand-in for AdColony's interstitial ad. State l: 0 filled, 4 expired, 5 showing, 6 shown.
package com.adcolony.sdk;

import androidx.transition.e;

public final class l {
    private static int count;
    public String i;
    public String g;
    public String n;
    public int l;
    public Runnable o;
    public d d;
    final e listener;

    l(String zoneId, e listener, d options) {
        i = zoneId;
        g = zoneId + "-" + (++count);
        this.listener = listener;
        d = options;
        // A launch that nobody answered within 5 s frees the "interstitial active" flag.
        o = () -> {
            if (l == 5) {
                l = 4;
                d0.d().z = false;
            }
        };
    }

    /** True once the ad was shown. */
    public boolean c() {
        return l == 6;
    }
}
