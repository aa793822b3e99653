/*
 * Handles profile taps that leave the app's own screens or end the session, with an action code
 * choosing the branch. Code 0 opens this app's store page, and code 1 opens the configured privacy
 * URL in a custom tab. Any other code, which the logout prompt's yes button passes as 2, dismisses
 * the dialog, clears preferences and returns to the login screen.
 */
package com.fenrotro.app.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fenrotro.app.MyApplication;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ConfigResponse;
import com.fenrotro.app.ui.activity.FrontLogin;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileLinkClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The store link is built from this app's own package name. With no browser, the
                // store app's own link is tried.
                String packageName = fragment.getActivity().getPackageName();
                try {
                    // Only ActivityNotFoundException triggers the fallback below.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
                return;

            case 1:
                FragmentActivity activity = this.fragment.hostActivity;
                // The URL comes from the first item of the app-wide config, so the config must be
                // loaded and hold at least one item before this card is tapped.
                String url = ((ConfigResponse.ConfigItem) MyApplication.config.getData().get(0)).getPrivacyUrl();

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                // The start and exit animations reuse the same two resources in swapped order.
                builder.setExitAnimations(activity, R.anim.exit, R.anim.enter);
                builder.setStartAnimations(activity, R.anim.enter, R.anim.exit);
                // This lets the custom tab hide its URL bar while the page scrolls.
                builder.setUrlBarHidingEnabled(true);
                builder.build().launchUrl(activity, Uri.parse(url));
                return;

            default:
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing window.
                fragment.confirmDialog.dismiss();
                fragment.prefs.clear();
                // The flag is written after clear(), so "login" is explicitly false and not simply
                // absent.
                fragment.prefs.setBoolean("login", false);
                fragment.startActivity(
                        new Intent(fragment.getActivity(), FrontLogin.class));
                // Here the login screen starts before the activity finishes, which is the reverse
                // of the order in the deletion callback.
                fragment.getActivity().finish();
        }
    }
}
