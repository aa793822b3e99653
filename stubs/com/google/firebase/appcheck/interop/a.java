// Stand-in for Firebase App Check's interop provider (shrunk under this name).
package com.google.firebase.appcheck.interop;

public interface a {
}
