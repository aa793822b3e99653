// Stand-in for ExoPlayer's FLAC extractor (shrunk under this name).
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.h;

public final class b implements h {
}
