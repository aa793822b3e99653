/*
 * Adapts one stored target object to many unrelated callback interfaces. Each method casts target
 * to the type it needs and forwards to it. Which methods a caller may invoke depends on what was
 * passed to the constructor; a target of the wrong type fails with ClassCastException when the
 * method runs.
 */
package com.ads.androidsdk.sdk.format;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.r;
import com.google.android.exoplayer2.extractor.q;
import com.google.android.exoplayer2.s0;
import com.google.android.exoplayer2.util.n;
import com.google.android.exoplayer2.x;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.j0;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class CallbackWrapper implements VideoListener, com.google.android.datatransport.runtime.synchronization.b.a, r.a, n.a, com.google.android.exoplayer2.extractor.a.d, com.google.firebase.inject.a.a_2, OnSuccessListener, OnCompleteListener {
    public final Object target;

    @Override
    public final void a(final Object o) {
        ((s0.b)o).onMediaMetadataChanged(((x)this.target).C);
    }

    @Override
    public final long b(final long value) {
        return ((q)this.target).g(value);
    }

    @Override
    public final Object d() {
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.n)this.target).i.b();
        return null;
    }

    @Override
    public final void f(final com.google.firebase.inject.b provider) {
        ((com.google.firebase.database.android.b)this.target).b.set((com.google.firebase.appcheck.interop.a)provider.get());
    }

    @Override
    public final Object apply(final Object o) {
        final r target = (r)this.target;
        final Cursor cursor = (Cursor)o;
        final com.google.android.datatransport.b f = r.f;
        Objects.requireNonNull(target);
        // For each row, the int in column 0 and the string in column 1 are passed to target.j with
        // MESSAGE_TOO_OLD. An empty cursor makes no calls, and null is returned in every case.
        while (cursor.moveToNext()) {
            target.j(cursor.getInt(0), ((com.google.android.datatransport.runtime.firebase.transport.c.a)null).MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onVideoCompleted() {
        final RewardedAdManager manager = (RewardedAdManager)this.target;
        // The reward is granted only if the manager marked one as pending before the video
        // finished. Otherwise rewardEarned stays unchanged.
        if (manager.rewardPending) {
            manager.rewardEarned = true;
        }
    }

    public CallbackWrapper(final Object target) {
        this.target = target;
    }

    /**
     * Once the task completes, whether it succeeded or failed, the stored future is cancelled
     * without interrupting a running execution.
     */
    @Override
    public final void onComplete(final Task task) {
        ((ScheduledFuture)this.target).cancel(false);
    }

    /**
     * Fails with NullPointerException on a null result; otherwise it calls a with null on the
     * target.
     */
    @Override
    public final void onSuccess(final Object o) {
        final j0.a callback = (j0.a)this.target;
        Objects.requireNonNull((com.google.firebase.auth.a)o);
        ((com.google.firebase.database.core.d)callback).a(null);
    }
}
