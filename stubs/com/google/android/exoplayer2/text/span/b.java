// Stand-in for ExoPlayer's text span (shrunk under this name).
package com.google.android.exoplayer2.text.span;

public final class b {
}
