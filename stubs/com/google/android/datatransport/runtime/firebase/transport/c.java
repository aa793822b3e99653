// Stand-in for Google datatransport's dropped-event reasons (shrunk under this name).
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    public enum a {
        MESSAGE_TOO_OLD
    }
}
