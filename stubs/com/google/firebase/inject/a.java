// Stand-in for Firebase's Deferred (shrunk under this name): its handler.
package com.google.firebase.inject;

public interface a {
    interface a_2 {
        void f(b provider);
    }
}
