package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.fenrotro.app.ui.activity.SpinActivity;
import com.fenrotro.app.ui.activity.WithdrawActivity;

/**
 * Mode 0 starts SpinActivity and any other mode starts WithdrawActivity. Both call
 * adHelper.showInterstitial() on the host first, so the host's adHelper must be set before a tile
 * is clicked.
 */
public final class SpinWithdrawClickListener implements View.OnClickListener {
    public final int mode;
    public final TopPicksFragment host;

    public SpinWithdrawClickListener(TopPicksFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TopPicksFragment fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.startActivity(new Intent(fragment.getActivity(), SpinActivity.class));
                return;
            }
            default: {
                TopPicksFragment fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.startActivity(new Intent(fragment.getActivity(), WithdrawActivity.class));
                return;
            }
        }
    }
}
