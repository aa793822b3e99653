// Stand-in for Google datatransport's TransportContext (shrunk under this name).
package com.google.android.datatransport.runtime;

public abstract class q {
    public static a a() {
        return new i.a();
    }

    public abstract static class a {
        public abstract a a(String backendName);
    }
}
