// Stand-in for Glide's obfuscated RequestBuilder `g` (a = apply, x = into).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class g extends RequestBuilder {
    g(Context context) {
        super(context);
    }

    public g a(com.bumptech.glide.request.a options) {
        return this;
    }

    public void x(ImageView view) {
        into(view);
    }
}
