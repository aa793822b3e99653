/*
 * Handles clicks for two unrelated kinds of target, chosen by the mode number given at
 * construction; any other mode does nothing.
 */
package com.ads.androidsdk.sdk.holder;

import android.view.View;

import com.fenrotro.app.adapters.RewardAdapter;
import com.fenrotro.app.ui.activity.OtpVerifyCallback;
import com.fenrotro.app.ui.activity.WithdrawActivity;

/**
 * App code: shared click handler; mode picks the target's type and the action.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public OfferClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only modes 1 and 6 act. Mode 1 needs a RewardViewHolder whose context is a
        // WithdrawActivity, and mode 6 needs an OtpVerifyCallback; a target of any other type
        // throws ClassCastException.
        switch (mode) {
            case 1: {
                // A reward row: ask WithdrawActivity to redeem the reward at this position.
                RewardAdapter.RewardViewHolder holder = (RewardAdapter.RewardViewHolder) target;
                ((WithdrawActivity) holder.itemView.getContext()).showRedeemDialog(holder.getAdapterPosition());
                return;
            }
            case 6:
                // Close of the new-password dialog
                ((OtpVerifyCallback) target).verification.dialog.dismiss();
                return;
        }
    }
}
