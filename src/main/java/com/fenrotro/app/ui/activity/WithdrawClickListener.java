/*
 * Click handler for WithdrawActivity, chosen by type. Type 0 acts as the back button through
 * onBackPressed, and any other value dismisses the activity's dialog.
 */
package com.fenrotro.app.ui.activity;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int type;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                this.activity.dialog.dismiss();
                return;
        }

    }
}
