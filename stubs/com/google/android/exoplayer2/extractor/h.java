// Stand-in for ExoPlayer's Extractor (shrunk under this name).
package com.google.android.exoplayer2.extractor;

public interface h {
}
