// Stand-in for ExoPlayer's Player (shrunk under this name): its event listener.
package com.google.android.exoplayer2;

public interface s0 {
    interface b {
        void onMediaMetadataChanged(Object mediaMetadata);
    }
}
