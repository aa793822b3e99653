// Stand-in for AdColony's ad options: pre/post popups and the options JSON.
package com.adcolony.sdk;

import org.json.JSONObject;

public final class d {
    public boolean a;
    public boolean b;
    public JSONObject c = new m1();

    public d(int unused) {
    }
}
