// Stand-in for Glide's RequestManager; URLs are not fetched.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public static com.bumptech.glide.request.e m = new com.bumptech.glide.request.e();
    private final Context mContext;

    RequestManager(Context context) {
        mContext = context;
    }

    /**
     * Drops url; Glide keeps it as the model.
     */
    public RequestBuilder load(String url) {
        return new RequestBuilder(mContext);
    }

    public RequestBuilder as(Class<?> resourceClass) {
        return new RequestBuilder(mContext);
    }
}
