// Stand-in for ExoPlayer's Matroska extractor (shrunk under this name).
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.h;

public final class d implements h {
}
