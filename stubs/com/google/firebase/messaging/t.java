// Stand-in for Firebase Messaging's encoder holder (shrunk under this name).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.g;

public final class t {
    public static final g a_4 = new g();
}
