// Stand-in for ExoPlayer's Id3Decoder (shrunk under this name): its frame predicate.
package com.google.android.exoplayer2.metadata.id3;

import com.ads.androidsdk.sdk.SdkDispatcher;

public final class g {
    public static final SdkDispatcher b_3 = SdkDispatcher.falseChecker;

    public interface a {
        boolean e(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
