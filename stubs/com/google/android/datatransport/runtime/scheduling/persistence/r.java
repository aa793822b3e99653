// Stand-in for Google datatransport's event store (shrunk under this name): counts dropped events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.b;
import com.google.android.datatransport.runtime.firebase.transport.c;

import java.util.HashMap;
import java.util.Map;

public final class r {
    public static final b f = new b();
    public final Map<String, Long> dropped = new HashMap<>();

    public void j(long count, c.a reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** Resets the dropped-event counts. */
    public void b() {
        dropped.clear();
    }

    public interface a {
        Object apply(Object input);
    }
}
