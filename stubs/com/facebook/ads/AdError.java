// Stand-in for Meta Audience Network's AdError.
package com.facebook.ads;

/**
 * No code or message, unlike Audience Network's getErrorCode() and getErrorMessage().
 */
public final class AdError {
}
