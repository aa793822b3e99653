// Stand-in for the Hourglass timer: counts down on a main-looper Handler (a_4 = running, f() = stop).
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class Hourglass {
    public boolean a_4;
    private final long mTotal;
    private final long mInterval;
    private long mLeft;
    private long mEnd;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft = mEnd - SystemClock.uptimeMillis();
            if (mLeft <= 0) {
                mLeft = 0;
                a_4 = false;
                onTimerFinish();
            } else {
                onTimerTick(mLeft);
                mHandler.postDelayed(this, Math.min(mInterval, mLeft));
            }
        }
    };

    public Hourglass(long totalMillis, long intervalMillis) {
        mTotal = totalMillis;
        mInterval = intervalMillis;
        mLeft = totalMillis;
    }

    // Starts, or goes on from where f() stopped; a finished timer starts from full.
    public void startTimer() {
        if (a_4) {
            return;
        }
        if (mLeft <= 0) {
            mLeft = mTotal;
        }
        a_4 = true;
        mEnd = SystemClock.uptimeMillis() + mLeft;
        mHandler.postDelayed(mTick, Math.min(mInterval, mLeft));
    }

    public void f() {
        if (a_4) {
            mLeft = Math.max(0, mEnd - SystemClock.uptimeMillis());
        }
        a_4 = false;
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        f();
        mLeft = mTotal;
        startTimer();
    }

    public abstract void onTimerTick(long millisLeft);

    public abstract void onTimerFinish();
}
