// Stand-in for Play Core's ReviewManager (shrunk under this name).
package com.google.android.play.core.review;

public final class d {
    public final g a;

    public d(g service) {
        a = service;
    }
}
