// Stand-in for Firebase Auth's internal auth result (shrunk under this name).
package com.google.firebase.auth;

public interface a {
}
