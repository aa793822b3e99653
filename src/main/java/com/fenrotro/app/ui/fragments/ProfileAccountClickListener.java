/*
 * Click handler for the profile screen, shared by three triggers, with an action code choosing the
 * behaviour. Code 0 opens the about screen. Code 1 opens the shared confirmation dialog set up as
 * a logout prompt. Any other code, which the delete prompt's yes button passes as 2, shows the
 * progress dialog and sends the account-deletion request. DeleteAccountCallback then handles the
 * reply.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.activity.AboutusActivity;
import com.fenrotro.app.util.AppUtils;

public final class ProfileAccountClickListener implements View.OnClickListener {
    /**
     * Set once at construction. Values other than 0 and 1 all fall through to the delete request.
     */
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
                // Resets the shared dialog's texts, which the delete prompt rewrites in red, and
                // rebinds its buttons to logout (yes) and close (no) each time it opens.
                fragment.confirmDialog.show();
                TextView titleView = fragment.confirmDialog.findViewById(R.id.congrts);
                TextView messageView = fragment.confirmDialog.findViewById(R.id.txt);
                titleView.setText(R.string.logout_title);
                messageView.setText(R.string.logout_msg);
                int textColor = fragment.getResources().getColor(R.color.text);
                titleView.setTextColor(textColor);
                messageView.setTextColor(textColor);
                // Yes goes to the link listener's logout branch. No goes to the option listener's
                // branch that only dismisses the dialog.
                fragment.confirmDialog.findViewById(R.id.yes)
                        .setOnClickListener(new ProfileLinkClickListener(fragment, 2));
                fragment.confirmDialog.findViewById(R.id.no)
                        .setOnClickListener(new ProfileOptionClickListener(fragment, 2));
                return;

            default:
                // The progress dialog stays up until DeleteAccountCallback dismisses it, on
                // success, error or network failure.
                fragment.progressDialog.show();
                // The request carries empty strings, the numbers 16 and 0, and the stored user id,
                // and it is sent asynchronously through enqueue.
                ApiClient.getInstance(fragment.hostActivity)
                        .getApi()
                        .sendRequest(AppUtils
                                .buildRequest("", "", "", "", "",
                                        16, 0, fragment.prefs.getUserId()))
                        .enqueue(new DeleteAccountCallback(fragment));
        }
    }
}
