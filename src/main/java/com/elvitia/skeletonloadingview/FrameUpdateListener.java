/*
 * Connects a ValueAnimator to a SkeletonLoadingView. On each animation tick the animated fraction,
 * from 0 to 1, becomes the view's frame, and a redraw is requested.
 */
package com.elvitia.skeletonloadingview;

import android.animation.ValueAnimator;

// Advances the skeleton view's frame with the animator's progress and redraws it.
public final class FrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SkeletonLoadingView view;

    public FrameUpdateListener(
            SkeletonLoadingView skeletonView) {
        this.view = skeletonView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedFraction already has the animator's interpolator applied.
        view.setFrame(valueAnimator.getAnimatedFraction());
        // postInvalidate rather than invalidate, so the redraw request is valid from any thread.
        view.postInvalidate();
    }
}
