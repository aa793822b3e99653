// Stand-in for AdColony's global state: the context, the "configured" flag and the controller.
package com.adcolony.sdk;

import android.content.Context;

public final class d0 {
    public static Context a_4;
    public static boolean c_3;
    private static o2 controller;
    private static boolean configured;

    public static boolean f() {
        return configured;
    }

    public static o2 d() {
        if (controller == null) controller = new o2();
        return controller;
    }

    public static void b(Context context, h options) {
        a_4 = context.getApplicationContext();
        d().options = options;
        configured = true;
    }
}
