/*
 * Click listener shared by the home video tile and the collect-bonus close button.
 * TopPicksFragment attaches mode 0 to the tile and mode 1 to the close button.
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

/**
 * Mode 0 opens VideoFragment from the video tile. Any other mode closes the collect-bonus dialog,
 * as attached in showResultDialog.
 */
public final class VideoBonusClickListener implements View.OnClickListener {
    public final int mode;
    public final TopPicksFragment host;

    public VideoBonusClickListener(TopPicksFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TopPicksFragment fragment = this.host;
                // adHelper is set in onCreateView, and the tile listener is attached only after
                // that.
                fragment.adHelper.showInterstitial();
                fragment.replaceFragment(new VideoFragment());
                return;
            default:
                this.host.collectBonusDialog.dismiss();
                return;
        }
    }
}
