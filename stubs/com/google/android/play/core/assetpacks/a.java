// Stand-in for Play Core's review error (shrunk under this name).
package com.google.android.play.core.assetpacks;

public final class a extends Exception {
    public a(int errorCode, int kind) {
        super("Review error " + errorCode + " (request " + kind + ")");
    }
}
