// Stand-in for the StartApp SDK's native ad data: only a title.
package com.startapp.sdk.ads.nativead;

public final class NativeAdDetails {
    private final String title;

    public NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
