// Stand-in for Firebase Database's App Check token provider (shrunk under this name).
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.a;

import java.util.concurrent.atomic.AtomicReference;

public final class b {
    public final AtomicReference<a> b = new AtomicReference<>();
}
