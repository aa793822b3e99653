/*
 * Routes one click to a different host screen depending on mode: the target is cast to the type
 * that mode names and one of its actions runs. Modes 3 and 4 forward to methods on the target,
 * while 5 and 6 do their work here using the fragment's prefs or helper. A mode outside 3-6 falls
 * through the switch and does nothing, and a target of the wrong type for its mode throws
 * ClassCastException at click time.
 */
package com.fenrotro.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrotro.app.ui.fragments.CoinsFragment;
import com.fenrotro.app.ui.fragments.InviteFragment;
import com.fenrotro.app.ui.fragments.RatingDialogFragment;
import com.fenrotro.app.util.AppUtils;

/**
 * Shared click handler; mode picks the target's type: 3 OtpVerifyCallback, 4 CoinsFragment,
 * 5 InviteFragment, 6 RatingDialogFragment.
 */
public final class InviteCopyClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public InviteCopyClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 3:
                // Submit of the new-password dialog
                ((OtpVerifyCallback) target).verification.resetPassword();
                return;
            case 4:
                ((CoinsFragment) target).openHomeFragment();
                return;
            case 5: {
                // Copies the user's referral code
                InviteFragment fragment = (InviteFragment) target;
                ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is whatever the fragment's prefs hold under referid; the
                // "referral code" label only describes the clip.
                clipboard.setPrimaryClip(ClipData.newPlainText("referral code", fragment.prefs.getString("referid")));
                AppUtils.showMessage(fragment.getActivity(), "Referral code copied");
                return;
            }
            case 6: {
                // Rating submitted: the prompt is not shown again and the store page opens.
                RatingDialogFragment fragment = (RatingDialogFragment) target;
                // The flag is saved before any store intent is tried, so it is set even when the
                // browser fallback below runs.
                fragment.helper.setBoolean("exit", true);
                String packageName = fragment.getActivity().getPackageName();
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
