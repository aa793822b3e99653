// Stand-in for AdColony's interstitial ad (its fields only; no request hands one out here).
// State l: 0 filled, 4 expired, 5 showing, 6 shown.
package com.adcolony.sdk;

public final class l {
    public String i;
    public String g;
    public String n;
    public int l;
    public Runnable o;
    public d d;

    /** True once the ad was shown. */
    public boolean c() {
        return l == 6;
    }
}
