// Stand-in for Firebase Database's repo (shrunk under this name): its callback type.
package com.google.firebase.database.core;

public interface j0 {
    interface a {
    }
}
