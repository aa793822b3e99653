// Stand-in for SkeletonLoadingView: a grey block with a light band that sweeps across while loading.
package com.elvitia.skeletonloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SkeletonLoadingView extends View {
    private final Paint mPaint = new Paint();
    private ValueAnimator mAnimator;
    private float mFrame;

    public SkeletonLoadingView(Context context) {
        super(context);
    }

    public SkeletonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrame(float frame) {
        mFrame = frame;
    }

    public void startLoading() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1200);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(new FrameUpdateListener(this));
        }
        mAnimator.start();
    }

    public void stopLoading() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE0E0E0);
        mPaint.setColor(0xFFF5F5F5);
        float x = mFrame * getWidth();
        canvas.drawRect(x - getWidth() / 4f, 0, x, getHeight(), mPaint);
    }
}
