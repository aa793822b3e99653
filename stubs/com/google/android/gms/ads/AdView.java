// Stand-in for the Google Mobile Ads banner view: a loaded ad is a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            // A missing unit id is reported through onAdFailedToLoad here, whereas the real AdView
            // throws IllegalStateException if the ad size or unit id is unset when loadAd is
            // called.
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(0xFF263238);
            ad.setBackgroundColor(0xFFCFD8DC);
            addView(ad, new LayoutParams((int) (adSize.width * getResources().getDisplayMetrics().density),
                    (int) (adSize.height * getResources().getDisplayMetrics().density), Gravity.CENTER));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
