/*
 * Starts a spin of the lucky wheel. It picks a prize number from 1 to 8 at random and passes it to
 * wheel.e.a. It then disables the R.id.play view and dims it to half opacity.
 */
package com.fenrotro.app.ui.activity;

import android.view.View;

import com.fenrotro.app.R;

import java.util.Random;

import rubikstudio.library.LuckyWheelView;

public final class SpinClickListener implements View.OnClickListener {
    public final SpinActivity activity;
    public final LuckyWheelView wheel;

    public SpinClickListener(SpinActivity activity, LuckyWheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public final void onClick(View view) {
        final Random random = new Random();
        int nums[]     = {1,2,3,4,5,6,7,8};
        // nextInt(8) returns 0 to 7, so an index of 3 gives prize 4.
        int randomNum = random.nextInt(nums.length);
        int prize = nums[randomNum];
        wheel.e.a(prize);
        activity.findViewById(R.id.play).setEnabled(false);
        activity.findViewById(R.id.play).setAlpha(0.5F);
    }

}
