// Stand-in for ExoPlayer's MediaCodecInfo (shrunk under this name).
package com.google.android.exoplayer2.mediacodec;

public final class l {
    public final String a_4;

    public l(String name) {
        a_4 = name;
    }
}
