// Stand-in for Play Core's logger (shrunk under this name).
package androidx.lifecycle;

import android.util.Log;

public final class o {
    private final String tag;

    public o(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
