/*
 * Runs a ten-second cooldown on the spin button. Each one-second tick writes the whole seconds
 * left onto playButton. On finish, the button is enabled again, made fully opaque and relabelled
 * with R.string.play.
 */
package com.fenrotro.app.ui.activity;

import android.os.CountDownTimer;

import com.fenrotro.app.R;

public final class SpinCountDownTimer extends CountDownTimer {
    public final SpinActivity activity;

    @Override
    public final void onFinish() {
        activity.binding.playButton.setEnabled(true);
        activity.binding.playButton.setAlpha(1f);
        activity.binding.playButton.setText(activity.getString(R.string.play));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left shows 4.
        activity.binding.playButton.setText("" + millisUntilFinished / 1000);
    }

    public SpinCountDownTimer(SpinActivity activity) {
        super(10000L, 1000L);
        this.activity = activity;
    }
}
