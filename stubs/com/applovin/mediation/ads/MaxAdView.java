// Stand-in for AppLovin MAX's banner view (a type only here).
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaxAdView extends RelativeLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
