// Stand-in for the image SliderView: shows one adapter page at a time; run() moves on and schedules the next move.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {
    public Handler a = new Handler(Looper.getMainLooper());
    public long e_3 = 2000;
    private SliderViewAdapter<?> mAdapter;
    private int mCurrent;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    // Pages always advance forwards here.
    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        e_3 = seconds * 1000L;
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        mAdapter = adapter;
        adapter.mView = this;
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        mCurrent = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.page(this, i));
        }
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mCurrent ? VISIBLE : GONE);
        }
    }

    @Override
    public void run() {
        // Unlike the library's slider, which cycles after startAutoCycle, this one moves only once
        // run is posted to a, and from then on it reposts itself every e_3 ms.
        if (getChildCount() > 0) {
            mCurrent = (mCurrent + 1) % getChildCount();
            show();
        }
        a.postDelayed(this, e_3);
    }
}
