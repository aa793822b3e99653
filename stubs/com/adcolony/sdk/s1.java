// Stand-in for AdColony's message to its controller. Only "AdSession.launch_ad_unit" is handled:
// a request without a fail reason plays its ad through and pays the listener's reward (e.i()).
package com.adcolony.sdk;

public final class s1 {
    private final String type;
    private final m1 payload;

    public s1(String type, int module, m1 payload) {
        this.type = type;
        this.payload = payload;
    }

    public void b() {
        if (!"AdSession.launch_ad_unit".equals(type) || payload.has("request_fail_reason")) return;
        l ad = d0.d().ads.get(payload.optString("id"));
        if (ad == null) return;
        j5.i(() -> {
            ad.l = 6;
            d0.d().z = false;
            ad.listener.i();
        });
    }
}
