/*
 * Runnable that acts on its target by mode: mode 5 re-enables the refresh view of the fragment
 * held by a CoinUpdateCallback, and every other mode does nothing.
 */
package com.fenrotro.app.ui.fragments;

/**
 * Delayed UI actions, picked by mode.
 */
public final class DelayedUiAction implements Runnable {
    public final Object target;
    public final int mode;

    public DelayedUiAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // When mode is 5, target must be a CoinUpdateCallback, or the cast below throws
        // ClassCastException.
        if (mode == 5) {
            // The coin update has settled: the home refresh image can be tapped again.
            ((CoinUpdateCallback) target).fragment.binding.refresh.setEnabled(true);
        }
    }
}
