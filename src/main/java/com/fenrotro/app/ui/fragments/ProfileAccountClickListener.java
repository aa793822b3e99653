package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.activity.AboutusActivity;
import com.fenrotro.app.util.AppUtils;

/**
 * Click handler: 0 opens AboutusActivity, 1 prompts for logout, and any other value sends the
 * delete-account request.
 */
public final class ProfileAccountClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileAccountClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(
                        new Intent(fragment.getActivity(), AboutusActivity.class));
                return;

            case 1:
                ProfileFragment fragment1 = this.fragment;
                // Resets the shared dialog's texts, which the delete prompt rewrites in red, and
                // rebinds its buttons to logout (yes) and close (no) each time it opens.
                fragment1.confirmDialog.show();
                TextView titleView = fragment1.confirmDialog.findViewById(R.id.congrts);
                TextView messageView = fragment1.confirmDialog.findViewById(R.id.txt);
                titleView.setText(R.string.logout_title);
                messageView.setText(R.string.logout_msg);
                int textColor = fragment1.getResources().getColor(R.color.text);
                titleView.setTextColor(textColor);
                messageView.setTextColor(textColor);
                fragment1.confirmDialog.findViewById(R.id.yes)
                        .setOnClickListener(new ProfileLinkClickListener(fragment1, 2));
                fragment1.confirmDialog.findViewById(R.id.no)
                        .setOnClickListener(new ProfileOptionClickListener(fragment1, 2));
                return;

            // Reached from the delete prompt's "yes" button. The progress dialog stays up until
            // DeleteAccountCallback dismisses it, which it does in every outcome.
            default:
                ProfileFragment fragment2 = this.fragment;
                fragment2.progressDialog.show();
                ApiClient.getInstance(fragment2.hostActivity)
                        .getApi()
                        .sendRequest(AppUtils
                                .buildRequest("", "", "", "", "",
                                        16, 0, fragment2.prefs.getUserId()))
                        .enqueue(new DeleteAccountCallback(fragment2));
        }
    }
}
