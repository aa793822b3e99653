// Stand-in for Google datatransport's SynchronizationGuard (shrunk under this name).
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    interface a {
        Object d();
    }
}
