// Stand-in for Play Core's review service client (shrunk under this name). There is no Play Store
// here, so its service connection a is null.
package com.google.android.play.core.review;

import android.content.Context;

import androidx.lifecycle.o;

import com.google.android.play.core.assetpacks.i;
import com.google.android.play.core.tasks.j;

public final class g {
    public static final o c = new o("ReviewService");
    public final Service a = null;
    public final String b;

    public g(Context context) {
        b = context.getPackageName();
    }

    /** The connection to the Play Store's review service (never present here). */
    public interface Service {
        void b(i request, j source);
    }
}
