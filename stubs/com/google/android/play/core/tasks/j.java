// Stand-in for Play Core's TaskCompletionSource (shrunk under this name).
package com.google.android.play.core.tasks;

public final class j {
    public final n<Object> a = new n<>();
}
