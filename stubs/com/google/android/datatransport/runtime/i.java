// Stand-in for Google datatransport's TransportContext value and builder (shrunk under this name).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.d;

public final class i extends q {
    public final String backendName;
    public final byte[] extras;
    public final d priority;

    i(String backendName, byte[] extras, d priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class a extends q.a {
        private String backendName;
        public byte[] b_3;
        public d c;

        @Override
        public q.a a(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public q b() {
            return new i(backendName, b_3, c);
        }
    }
}
