// Stand-in for Google datatransport's priority mapping (shrunk under this name).
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.d;

public final class a {
    public static d b(int value) {
        if (value < 0 || value >= d.values().length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return d.values()[value];
    }
}
