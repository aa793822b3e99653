// Stand-in for AdColony's app options: the app id and the options JSON.
package com.adcolony.sdk;

public final class h {
    public String a = "";
    public m1 b_3 = new m1();
}
