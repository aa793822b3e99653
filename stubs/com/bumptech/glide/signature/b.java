// Stand-in for Glide's obfuscated ApplicationVersionSignature `b`: version keys per package name.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.i;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class b {
    public static final ConcurrentMap<String, i> a = new ConcurrentHashMap<>();
}
