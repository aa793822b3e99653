package com.airbnb.lottie.value;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * App view binding of the toolbar_back include: b is the back image, c the title. The toolbar
 * itself is not kept.
 */
public final class c {
    public final View b;
    public final View c;

    public c(RelativeLayout tool, ImageView back, TextView toolbar) {
        this.b = back;
        this.c = toolbar;
    }
}
