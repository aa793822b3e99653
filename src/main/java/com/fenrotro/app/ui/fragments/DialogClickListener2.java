package com.fenrotro.app.ui.fragments;

import android.view.View;

/**
 * Mode 0 opens VideoFragment from the video tile. Any other mode closes the collect-bonus dialog,
 * as attached in showResultDialog.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 host;

    public DialogClickListener2(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2 fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.replaceFragment(new VideoFragment());
                return;
            default:
                this.host.collectBonusDialog.dismiss();
                return;
        }
    }
}
