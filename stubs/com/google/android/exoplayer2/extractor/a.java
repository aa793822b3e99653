// Stand-in for ExoPlayer's BinarySearchSeeker (shrunk under this name): its timestamp converter.
package com.google.android.exoplayer2.extractor;

public class a {
    public interface d {
        long b(long timeUs);
    }
}
