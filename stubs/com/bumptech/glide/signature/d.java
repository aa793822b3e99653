// Stand-in for Glide's obfuscated ObjectKey `d`.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.i;

public final class d implements i {
    private final Object mObject;

    public d(Object object) {
        mObject = object;
    }
}
