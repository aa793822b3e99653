// Stand-in for ExoPlayer's FlagSet (shrunk under this name).
package com.google.android.exoplayer2.util;

public final class i {
}
