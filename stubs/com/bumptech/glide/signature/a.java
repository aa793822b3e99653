// Stand-in for Glide's obfuscated AndroidResourceSignature `a`: a key of night mode and app version (never compared here).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.i;

public final class a implements i {
    public a(int nightMode, i version) {
    }
}
