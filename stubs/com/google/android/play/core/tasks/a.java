// Stand-in for Play Core's task completion listener (shrunk under this name).
package com.google.android.play.core.tasks;

public interface a {
    void a(n task);
}
