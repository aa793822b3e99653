// Stand-in for Glide's obfuscated BaseRequestOptions `a`: options that change nothing here.
package com.bumptech.glide.request;

import com.bumptech.glide.load.i;

public class a {
    public a j() {
        return this;
    }

    public a o(i signature) {
        return this;
    }
}
