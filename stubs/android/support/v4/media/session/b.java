// Stand-in for AdColony's logger (shrunk under this name): level 0 error, 1 warning, else debug.
package android.support.v4.media.session;

import android.util.Log;

public final class b {
    public static void o(int type, int level, String message, boolean report) {
        Log.println(level == 0 ? Log.ERROR : level == 1 ? Log.WARN : Log.DEBUG, "AdColony", message);
    }
}
