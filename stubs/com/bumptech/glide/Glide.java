// Stand-in for Glide: hands out request managers; nothing is ever fetched.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
