package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.fenrotro.app.ui.activity.MathQuiz;
import com.fenrotro.app.ui.activity.WeburlActivity;

/**
 * Mode 0 starts WeburlActivity and any other mode starts MathQuiz, each after
 * adHelper.showInterstitial(). The host gives mode 0 to the article tile and mode 1 to the quiz
 * tile.
 */
public final class WebMathClickListener implements View.OnClickListener {
    public final int mode;
    public final TopPicksFragment host;

    public WebMathClickListener(TopPicksFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TopPicksFragment fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.startActivity(new Intent(fragment.getActivity(), WeburlActivity.class));
                return;
            }
            default: {
                TopPicksFragment fragment = this.host;
                fragment.adHelper.showInterstitial();
                fragment.startActivity(new Intent(fragment.getActivity(), MathQuiz.class));
                return;
            }
        }
    }
}
