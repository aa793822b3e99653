// Stand-in for AdColony's internal JSON helpers.
package com.adcolony.sdk;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class v0 {
    public static boolean i(m1 json, String key, String value) {
        return put(json, key, value);
    }

    public static boolean m(m1 json, String key, boolean value) {
        return put(json, key, value);
    }

    public static boolean l(m1 json, String key, int value) {
        return put(json, key, value);
    }

    public static boolean k(m1 json, String key) {
        return json.optBoolean(key);
    }

    /** Writes the object to the file at path. */
    public static boolean q(m1 json, String path) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean put(m1 json, String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
