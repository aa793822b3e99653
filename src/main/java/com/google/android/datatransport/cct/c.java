package com.google.android.datatransport.cct;

import android.util.Log;

import com.fenrotro.app.ui.fragments.HomeFragment2;
import com.google.android.play.core.tasks.n;

/**
 * App class under a shrunk name: the completion listener of HomeFragment2's in-app review request.
 */
public final class c implements com.google.android.play.core.tasks.a {
    public final int kind;

    public c(HomeFragment2 fragment, int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(n task) {
        Log.d("review", "request finished (" + kind + "): " + task);
    }
}
