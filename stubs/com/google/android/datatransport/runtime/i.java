// Stand-in for Google datatransport's TransportContext value and builder (shrunk under this name).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.d;

public final class i extends q {
    public static final class a extends q.a {
        public byte[] b_3;
        public d c;

        @Override
        public q.a a(String backendName) {
            return this;
        }

        public q b() {
            return new i();
        }
    }
}
