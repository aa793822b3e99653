/*
 * Profile click handler with three branches, chosen by an action code. Code 0 opens the about
 * screen, and code 1 opens the withdraw screen. Any other code, which the delete prompt's no
 * button passes as 2, only dismisses the shared confirmation dialog.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.fenrotro.app.ui.activity.AboutusActivity;
import com.fenrotro.app.ui.activity.WithdrawActivity;

public final class ProfileNavClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileNavClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // The contact card uses this branch, so it opens the same screen as the about card.
            case 0:
                fragment.startActivity(
                        new Intent(fragment.getActivity(), AboutusActivity.class));
                return;

            case 1:
                fragment.startActivity(
                        new Intent(fragment.getActivity(), WithdrawActivity.class));
                return;

            // No preferences or network state change here; the prompt simply closes.
            default:
                fragment.confirmDialog.dismiss();
        }
    }
}
