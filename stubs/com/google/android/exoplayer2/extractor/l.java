// Stand-in for ExoPlayer's extractor constants (shrunk under this name).
package com.google.android.exoplayer2.extractor;

public final class l {
    public static int a;
}
