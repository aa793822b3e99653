/*
 * Holds the image, button and text views of a banner layout in final fields set once by the
 * constructor, so callers reach each view directly.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class BannerBinding {
    public final AppCompatButton button;
    public final TextView textView;
    public final ImageView imageView;

    public BannerBinding(RelativeLayout rootLayout, ImageView imageView, AppCompatButton button, TextView textView) {
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }
}
