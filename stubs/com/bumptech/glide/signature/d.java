// Stand-in for Glide's obfuscated ObjectKey `d` (never compared here).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.i;

public final class d implements i {
    public d(Object object) {
    }
}
