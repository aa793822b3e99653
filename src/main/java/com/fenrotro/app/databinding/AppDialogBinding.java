/*
 * Holds the views of the offer details dialog as final public fields, so code that shows the
 * dialog can fill the title, text and picture and wire the close and start buttons without looking
 * views up again.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of appdialog, the offer details dialog.
 */
public final class AppDialogBinding {
    public final RelativeLayout root;
    public final ImageView close;
    public final TextView desc;
    public final RoundedImageView images;
    public final AppCompatButton startOffer;
    public final TextView title;

    /**
     * Each argument is stored exactly as passed; the caller finds the views in the inflated dialog
     * layout first.
     */
    public AppDialogBinding(RelativeLayout root, ImageView close, TextView desc, RoundedImageView images, AppCompatButton startOffer, TextView title) {
        this.root = root;
        this.close = close;
        this.desc = desc;
        this.images = images;
        this.startOffer = startOffer;
        this.title = title;
    }
}
