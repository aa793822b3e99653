// Stand-in for Google datatransport's Encoding (shrunk under this name).
package com.google.android.datatransport;

public final class b {
}
