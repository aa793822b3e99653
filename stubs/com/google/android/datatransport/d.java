// Stand-in for Google datatransport's Priority (shrunk under this name).
package com.google.android.datatransport;

public enum d {
    DEFAULT, VERY_LOW, HIGHEST
}
