// Stand-in for ExoPlayer's ExtractorsFactory (shrunk under this name).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public interface m {
    h[] d(Uri uri, Map responseHeaders);
}
