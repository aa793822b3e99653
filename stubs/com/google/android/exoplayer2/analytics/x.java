// Stand-in for ExoPlayer's analytics listener (shrunk under this name).
package com.google.android.exoplayer2.analytics;

public interface x {
}
