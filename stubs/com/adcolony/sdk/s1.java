// Stand-in for AdColony's message to its controller. No ad session runs here, so sending it does
// nothing: RewardedAdManager never holds an `l` to show, as no request hands one back to it.
package com.adcolony.sdk;

public final class s1 {
    public s1(String type, int module, m1 payload) {
    }

    public void b() {
    }
}
