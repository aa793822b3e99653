// Stand-in for Lottie's LottieAnimationView: an ImageView showing the given drawable id, or a placeholder.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No animation is played: the drawable shows, or a placeholder for 0.
    public void setAnimation(int resId) {
        if (resId != 0) {
            // Lottie parses this id as raw JSON animation; here it is an image.
            setImageResource(resId);
        } else {
            setImageDrawable(new ColorDrawable(0xFFFFC107));
        }
    }

    public void setImageAssetsFolder(String folder) {
    }
}
