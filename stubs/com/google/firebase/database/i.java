// Stand-in for a Firebase Realtime Database listener type (shrunk under this name).
package com.google.firebase.database;

public interface i {
}
