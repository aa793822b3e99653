/*
 * Packs many small callback implementations into one class and picks behaviour in
 * createExtractors, d and apply by the int kind given to the constructor. The static instances use
 * kinds 0 to 6 and 8 to 16. b, apply_2, c, e, f, g and onSdkInitialized ignore kind and act the
 * same for every instance. Instances hold no mutable state beyond that final kind, so one instance
 * can serve repeated calls.
 */
package com.ads.androidsdk.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.datatransport.runtime.i;
import com.google.android.datatransport.runtime.q;
import com.google.android.datatransport.runtime.scheduling.persistence.r;
import com.google.android.exoplayer2.analytics.x;
import com.google.android.exoplayer2.extractor.h;
import com.google.android.exoplayer2.extractor.l;
import com.google.android.exoplayer2.extractor.m;
import com.google.android.exoplayer2.mediacodec.p;
import com.google.android.exoplayer2.metadata.id3.g;
import com.google.android.exoplayer2.util.n;
import com.google.firebase.messaging.t;
import com.google.firebase.platforminfo.f;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SdkDispatcher implements AppLovinSdk.SdkInitializationListener, r.a, n.b, m, p.f, g.a, com.google.common.base.g, f.a, com.google.firebase.inject.a.a_2 {
    public static final SdkDispatcher protobufEncoder;
    public static final SdkDispatcher cursorCounter;
    public static final SdkDispatcher eventReader;
    public static final SdkDispatcher falseChecker;
    public static final SdkDispatcher nullTransform;
    public static final SdkDispatcher textSpanFilter;
    public static final SdkDispatcher flacExtractorKind;
    public static final SdkDispatcher defaultExtractorKind;
    public static final SdkDispatcher payloadKind;
    public static final SdkDispatcher timeoutKind;
    public static final SdkDispatcher decodeKind;
    public static final SdkDispatcher deviceKind;
    public static final SdkDispatcher codecKind;
    public static final SdkDispatcher eventKind;
    public static final SdkDispatcher subscriptionKind;
    /**
     * Fixed per instance. Any switch below sends a value it does not list to its default branch.
     */
    public final int kind;

    static {
        protobufEncoder = new SdkDispatcher(0);
        cursorCounter = new SdkDispatcher(1);
        eventReader = new SdkDispatcher(2);
        falseChecker = new SdkDispatcher(3);
        nullTransform = new SdkDispatcher(4);
        textSpanFilter = new SdkDispatcher(5);
        flacExtractorKind = new SdkDispatcher(6);
        defaultExtractorKind = new SdkDispatcher(8);
        payloadKind = new SdkDispatcher(9);
        timeoutKind = new SdkDispatcher(10);
        decodeKind = new SdkDispatcher(12);
        deviceKind = new SdkDispatcher(13);
        codecKind = new SdkDispatcher(14);
        eventKind = new SdkDispatcher(15);
        subscriptionKind = new SdkDispatcher(16);
    }

    /**
     * Builds a new one-element array on each call. Kind 6 gives the extractor from the flac
     * package and kind 7 the one from the mkv package. Every other kind, such as 8 or 0, gives the
     * one from the ts package.
     */
    public final h[] createExtractors() {
        switch (this.kind) {
            case 6:
                return new h[]{new com.google.android.exoplayer2.extractor.flac.b()};
            case 7:
                return new h[]{new com.google.android.exoplayer2.extractor.mkv.d()};
            default:
                return new h[]{new com.google.android.exoplayer2.extractor.ts.a()};
        }
    }

    @Override
    public final boolean apply_2(final Object object) {
        // Returns true for anything that is not a text.span.b span, including null, since
        // instanceof is false for null.
        return !(object instanceof com.google.android.exoplayer2.text.span.b);
    }

    /**
     * Checks features in a fixed priority, so a device that reports both television and watch
     * yields "tv". Automotive is checked only on API 23 and later, and embedded only on API 26 and
     * later; the && skips hasSystemFeature below those levels. Any other device gets an empty
     * string.
     */
    @Override
    public final String b(final Object o) {
        final Context context = (Context) o;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final h[] d(final Uri uri, final Map map) {
        // Both branches only read l.a into a local. The array comes from createExtractors, so uri
        // and map do not change which extractors are built.
        switch (this.kind) {
            case 7: {
                int value = l.a;
                break;
            }
            default: {
                int value = l.a;
                break;
            }
        }
        return this.createExtractors();
    }

    @Override
    public final Object apply(final Object o) {
        // Kind 2 turns cursor rows into a list, and kind 1 reads one long. Every other kind
        // encodes a messaging event into bytes.
        switch (this.kind) {
            default: {
                final com.google.firebase.messaging.reporting.b event = (com.google.firebase.messaging.reporting.b)o;
                Objects.requireNonNull(event);
                final com.google.firebase.encoders.proto.g encoder = t.a_4;
                Objects.requireNonNull(encoder);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(event, byteArrayOutputStream);
                    return byteArrayOutputStream.toByteArray();
                }
                catch (IOException ex) {
                    // An IOException is not rethrown; the bytes written so far are returned, which
                    // may be a partial or empty array.
                    return byteArrayOutputStream.toByteArray();
                }
            }
            case 2: {
                final Cursor cursor = (Cursor)o;
                final com.google.android.datatransport.b encoding = r.f;
                final ArrayList list = new ArrayList<>();
                // Columns are read by fixed index: 1 goes to builder.a, 2 is an int converted by
                // the util helper, and 3 is an optional Base64 string. An empty cursor returns an
                // empty list.
                while (cursor.moveToNext()) {
                    final q.a builder = q.a();
                    builder.a(cursor.getString(1));
                    final com.google.android.datatransport.d value = com.google.android.datatransport.runtime.util.a.b(cursor.getInt(2));
                    final i.a typedBuilder = (i.a)builder;
                    typedBuilder.c = value;
                    final String string = cursor.getString(3);
                    byte[] decode;
                    // A null column 3 leaves the byte field null rather than setting an empty
                    // array.
                    if (string == null) {
                        decode = null;
                    }
                    else {
                        decode = Base64.decode(string, Base64.DEFAULT);
                    }
                    typedBuilder.b_3 = decode;
                    list.add(typedBuilder.b());
                }
                return list;
            }
            case 1: {
                final Cursor cursor = (Cursor)o;
                final com.google.android.datatransport.b encoding = r.f;
                long n;
                // Only column 0 of the first row is read. An empty cursor returns 0L instead of
                // throwing, and the long is boxed to a Long.
                if (cursor.moveToNext()) {
                    n = cursor.getLong(0);
                }
                else {
                    n = 0L;
                }
                return n;
            }
        }
    }

    public SdkDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int c(final Object o) {
        final com.google.android.exoplayer2.mediacodec.l codecInfo = (com.google.android.exoplayer2.mediacodec.l)o;
        final Pattern pattern = p.a_4;
        final int fallback = 0;
        // Scores by codec name prefix. For example, "OMX.google.aac.decoder" scores 1 and any
        // other name scores 0.
        if (codecInfo.a_4.startsWith("OMX.google")) {
            return 1;
        }
        return fallback;
    }

    @Override
    public final boolean e(final int first, final int second, final int third, final int fourth, final int fifth) {
        // All five ints are ignored and the result is always false.
        final SdkDispatcher instance = g.b_3;
        return false;
    }

    @Override
    public final void f(final com.google.firebase.inject.b provider) {
    }

    @Override
    public final void g(final Object o, final com.google.android.exoplayer2.util.i info) {
        final x analytics = (x)o;
    }

    /**
     * AppLovin initialisation completion is accepted, and nothing here acts on it.
     */
    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
