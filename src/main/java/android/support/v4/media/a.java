package android.support.v4.media;

/**
 * App code: shared StringBuilder start.
 */
public final class a {
    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }
}
