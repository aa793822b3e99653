/*
 * Click handler for a TopPicksFragment tile: mode 0 shows an ad through the host's adSdkManager,
 * and any other mode shows the host's interstitial and then swaps in an OffersFragment.
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

public final class HomeTileClickListener implements View.OnClickListener {
    public final int mode;
    public final TopPicksFragment host;

    public HomeTileClickListener(TopPicksFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.host.adSdkManager.showAd();
                return;
            default:
                TopPicksFragment fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.replaceFragment(new OffersFragment());
                return;
        }
    }
}
