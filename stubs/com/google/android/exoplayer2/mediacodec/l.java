// Stand-in for ExoPlayer's MediaCodecInfo (shrunk under this name).
package com.google.android.exoplayer2.mediacodec;

public final class l {
    public String a_4;
}
