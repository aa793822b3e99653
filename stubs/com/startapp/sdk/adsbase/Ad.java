// Stand-in for the StartApp SDK's base ad: ready once a load succeeded.
package com.startapp.sdk.adsbase;

public class Ad {
    protected boolean ready;

    public boolean isReady() {
        return ready;
    }
}
