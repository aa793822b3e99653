// Stand-in for Firebase Messaging's client event (shrunk under this name).
package com.google.firebase.messaging.reporting;

public final class b {
}
