// Stand-in for Firebase Database's token-change callback (shrunk under this name).
package com.google.firebase.database.core;

public interface d {
    void a(String token);
}
