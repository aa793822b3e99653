/*
 * Formats with Locale.US, so the separator is always a comma whatever the device locale.
 */
package com.ads.androidsdk.sdk.util;

import java.util.Locale;

/**
 * Coin count formatting.
 */
public final class CoinFormatter {
    // Groups thousands, e.g. 12345 -> "12,345"
    public static CharSequence format(long coins) {
        return String.format(Locale.US, "%,d", coins);
    }
}
