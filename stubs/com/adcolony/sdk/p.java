// Stand-in for AdColony's zone: play interval and the countdown to the next allowed show.
package com.adcolony.sdk;

public final class p {
    public final String b;
    public int c = 1;
    public int e;
    public boolean f;

    public p(String zoneId) {
        b = zoneId;
    }

    /** The play interval, at least 1. */
    public int a(int interval) {
        return Math.max(1, interval);
    }

    @Override
    public String toString() {
        return "AdColonyZone{" + b + "}";
    }
}
