// Stand-in for ExoPlayer's MediaCodecUtil (shrunk under this name).
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class p {
    public static final Pattern a_4 = Pattern.compile("^\\D?(\\d+)$");

    public interface f {
        int c(Object codecInfo);
    }
}
