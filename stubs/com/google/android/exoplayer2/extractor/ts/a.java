// Stand-in for ExoPlayer's TS extractor (shrunk under this name).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.h;

public final class a implements h {
}
