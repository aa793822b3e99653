/*
 * Exposes the back image and title text of the shared back toolbar.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * App view binding of the toolbar_back include: the back image and the title. The toolbar itself
 * is not kept.
 */
public final class ToolbarBackBinding {
    public final ImageView back;
    public final TextView toolbar;

    /**
     * The tool layout argument is not stored, so the binding offers no access to the bar itself.
     */
    public ToolbarBackBinding(RelativeLayout tool, ImageView back, TextView toolbar) {
        this.back = back;
        this.toolbar = toolbar;
    }
}
