// Stand-in for Google datatransport's Encoding (shrunk under this name).
package com.google.android.datatransport;

public final class b {
    public final String name;

    public b(String name) {
        this.name = name;
    }
}
