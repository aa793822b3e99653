/*
 * A LinearLayout that inflates layout_banner into itself when built from XML, so the file's views
 * become its children.
 */
package com.ads.androidsdk.sdk.format;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotro.app.R;

public class BannerLayout extends LinearLayout {
    public BannerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.layout_banner, this);
    }
}
