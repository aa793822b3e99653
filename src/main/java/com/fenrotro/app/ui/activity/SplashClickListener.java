/*
 * Routes a splash dialog button press by its action. The "maintenance" action only dismisses
 * splash.progressDialog, and any other action opens url through an ACTION_VIEW intent.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener for the update/maintenance dialog.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final Splash splash;

    public final String action;
    public final String url;

    public SplashClickListener(Splash view, String action, String url) {
        splash = view;
        this.action = action;
        this.url = url;
    }

    @Override
    public final void onClick(View it) {

        if(action.equals("maintenance")) {
            splash.progressDialog.dismiss();
        } else {
            try {
                String urlString;
                boolean hasScheme = url.startsWith("http://") || url.startsWith("https://");
                if(hasScheme) {
                    urlString = url;
                } else {
                    urlString = "http://" + url;
                }
                Intent myIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
                splash.startActivity(myIntent);
            } catch (Exception e) {

            }
        }

    }
}
