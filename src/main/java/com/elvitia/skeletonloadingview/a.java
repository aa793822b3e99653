package com.elvitia.skeletonloadingview;

import android.animation.ValueAnimator;

// Advances the skeleton view's frame with the animator's progress and redraws it.
public final class a implements ValueAnimator.AnimatorUpdateListener {

    public final SkeletonLoadingView a;

    public a(
            SkeletonLoadingView skeletonView) {
        this.a = skeletonView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        a.setFrame(valueAnimator.getAnimatedFraction());
        // postInvalidate rather than invalidate, so the redraw request is valid from any thread.
        a.postInvalidate();
    }
}
