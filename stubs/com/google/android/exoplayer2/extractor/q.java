// Stand-in for ExoPlayer's seek map (shrunk under this name): time positions map to themselves.
package com.google.android.exoplayer2.extractor;

public class q {
    public long g(long timeUs) {
        return timeUs;
    }
}
