// Stand-in for Glide's obfuscated RequestManager `h` (k = load, i = as); URLs are not fetched.
package com.bumptech.glide;

import android.content.Context;

public class h {
    public static com.bumptech.glide.request.e m = new com.bumptech.glide.request.e();
    private final Context mContext;

    h(Context context) {
        mContext = context;
    }

    public g load(String url) {
        return new g(mContext);
    }

    public g k(String url) {
        return load(url);
    }

    public g i(Class<?> resourceClass) {
        return new g(mContext);
    }
}
