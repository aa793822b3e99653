// Stand-in for Firebase's Provider (shrunk under this name).
package com.google.firebase.inject;

public interface b {
    Object get();
}
