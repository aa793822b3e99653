/*
 * Profile click handler with three branches chosen by an action code. Code 0 replaces the
 * activity's container with the coins fragment. Code 1 sets up the shared confirmation dialog as
 * the red delete prompt. Any other code, which the logout prompt's no button passes as 2, only
 * dismisses the dialog.
 */
package com.fenrotro.app.ui.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.fenrotro.app.R;

public final class ProfileOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileOptionClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                FragmentTransaction ft =
                        fragment.getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever fragment sits in the host activity's R.id.container view.
                ft.replace(R.id.container, new CoinsFragment());
                // Because the transaction is on the back stack, pressing back returns to the
                // profile fragment.
                ft.addToBackStack(null);
                ft.commit();
                return;

            case 1:
                // The lookups follow show(), which installs the dialog's content view.
                fragment.confirmDialog.show();
                TextView titleView = fragment.confirmDialog.findViewById(R.id.congrts);
                TextView messageView = fragment.confirmDialog.findViewById(R.id.txt);
                titleView.setText(fragment.getString(R.string.are_you_sure_you_want_to_delete));
                messageView.setText(fragment.getString(R.string.delete_account_msg));
                Color.parseColor("#2ABF88");
                // The red text marks this as the deletion prompt. The logout prompt sets its own
                // colour each time it opens, so this red does not carry over.
                int warningColor = Color.parseColor("#ff0000");
                titleView.setTextColor(warningColor);
                messageView.setTextColor(warningColor);
                // Yes sends the delete request through the account listener's default branch. No
                // closes the dialog through the nav listener's default branch.
                fragment.confirmDialog.findViewById(R.id.yes)
                        .setOnClickListener(new ProfileAccountClickListener(fragment, 2));
                fragment.confirmDialog.findViewById(R.id.no)
                        .setOnClickListener(new ProfileNavClickListener(fragment, 2));
                return;
            default:
                // Reached with action 2 from the logout prompt's no button.
                fragment.confirmDialog.dismiss();
        }
    }
}
