/*
 * Holds a web page screen's title text, progress bar and WebView in final fields set once by the
 * constructor, for direct access by callers.
 */
package com.fenrotro.app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebPageBinding {
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final WebView webView;

    public WebPageBinding(LinearLayout linearLayout, TextView titleView, ProgressBar progressBar, WebView webView) {
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
