// Stand-in for the Google Mobile Ads SDK's AdError.
package com.google.android.gms.ads;

public class AdError {
    /**
     * Public fields here, whereas the real AdError exposes its code and message through getCode()
     * and getMessage().
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
