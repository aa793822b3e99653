// Stand-in for Play Core's review-flow request (shrunk under this name). No review service runs
// it here (review.g.a is null), so it carries nothing.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.review.g;
import com.google.android.play.core.tasks.j;

public final class i {
    public i(g manager, j source, j result, int kind) {
    }
}
