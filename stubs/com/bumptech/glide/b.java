// Stand-in for Glide's obfuscated entry `b` (f = with).
package com.bumptech.glide;

import android.content.Context;

public class b {
    public static h f(Context context) {
        return Glide.with(context);
    }
}
