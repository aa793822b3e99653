// Stand-in for Firebase's platform-info library (shrunk under this name): its context reader.
package com.google.firebase.platforminfo;

public final class f {
    public interface a {
        String b(Object context);
    }
}
