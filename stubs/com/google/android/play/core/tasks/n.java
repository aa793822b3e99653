// Stand-in for Play Core's Task (shrunk under this name): completes once and then calls its
// listeners. Only failure is reached here, as no review service answers.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public final class n<T> {
    private final List<a> listeners = new ArrayList<>();
    private boolean complete;

    /** Completes the task with an exception. */
    public void d(Exception error) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        for (a listener : new ArrayList<>(listeners)) listener.a(this);
        listeners.clear();
    }

    /** Calls the listener when the task completes, or at once if it already has. */
    public n<T> a(a listener) {
        if (complete) listener.a(this);
        else listeners.add(listener);
        return this;
    }
}
