// Stand-in for Play Core's review-flow request (shrunk under this name), run by the review
// service. No review service answers here, so the request fails its task.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.review.g;
import com.google.android.play.core.tasks.j;

public final class i implements Runnable {
    private final j source;
    private final int kind;

    public i(g manager, j source, j result, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.a.d(new a(-1, kind));
    }
}
