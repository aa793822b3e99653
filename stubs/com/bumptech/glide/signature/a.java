// Stand-in for Glide's obfuscated AndroidResourceSignature `a`: a key of night mode and app version.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.i;

public final class a implements i {
    private final int mNightMode;
    private final i mVersion;

    public a(int nightMode, i version) {
        mNightMode = nightMode;
        mVersion = version;
    }
}
