// Stand-in for ExoPlayer's ListenerSet (shrunk under this name): its event interfaces.
package com.google.android.exoplayer2.util;

public final class n {
    public interface a {
        void a(Object listener);
    }

    public interface b {
        void g(Object listener, i flags);
    }
}
