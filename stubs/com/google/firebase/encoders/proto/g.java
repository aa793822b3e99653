// Stand-in for Firebase's protobuf encoder (shrunk under this name): writes the value's text.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class g {
    public void a(Object value, OutputStream out) throws IOException {
        out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }
}
