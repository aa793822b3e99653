/*
 * Completion listener for the review task built in TopPicksFragment.onCreateView; when the task
 * completes it writes one debug line tagged "review" with its kind and the task.
 */
package com.fenrotro.app.ui.fragments;

import android.util.Log;

import com.google.android.play.core.tasks.n;

/**
 * The completion listener of TopPicksFragment's in-app review request.
 */
public final class ReviewCompleteListener implements com.google.android.play.core.tasks.a {
    public final int kind;

    public ReviewCompleteListener(TopPicksFragment fragment, int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(n task) {
        Log.d("review", "request finished (" + kind + "): " + task);
    }
}
