// Stand-in for ExoPlayer's player (shrunk under this name): its media metadata.
package com.google.android.exoplayer2;

public class x {
    public Object C;
}
