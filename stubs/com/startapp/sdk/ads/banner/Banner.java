// Stand-in for the StartApp SDK's banner: loads when StartAppSDK has an app id and then shows a
// plain "Ad" placeholder. Callbacks run on the main looper.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (!StartAppSDK.isInitialized()) {
                if (listener != null) listener.onFailedToReceiveAd(this);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(0xFF263238);
            ad.setBackgroundColor(0xFFFFE0B2);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
            if (listener != null) listener.onReceiveAd(this);
        });
    }
}
