// Stand-in for Glide RequestBuilder: into() shows the resource in F, else a grey placeholder; fetches nothing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class RequestBuilder extends com.bumptech.glide.request.a {
    public Context A;
    public int F;
    public boolean H;

    RequestBuilder(Context context) {
        A = context;
    }

    public RequestBuilder apply(com.bumptech.glide.request.a options) {
        // Options are ignored; Glide merges them into the request.
        return this;
    }

    public void into(ImageView view) {
        if (F != 0) {
            view.setImageResource(F);
        } else {
            view.setImageDrawable(new ColorDrawable(0xFFBDBDBD));
        }
    }
}
