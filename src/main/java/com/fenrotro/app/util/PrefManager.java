/*
 * Wrapper over one private SharedPreferences file, "app_prefs". Getters return fixed defaults ("",
 * 0, false) for missing keys. Writes use apply, which updates memory at once and saves to disk in
 * the background, so a read right after a write already sees the new value.
 */
package com.fenrotro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values: the logged-in user, the auth header, the wallet and the settings.
 */
public final class PrefManager {
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        // Every instance opens the same file, so separate PrefManager objects share their values.
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveValue(String key, boolean value) {
        setBoolean(key, value);
    }

    public void clear() {
        // Removes every key, including the saved user, the auth header and the wallet.
        prefs.edit().clear().apply();
    }

    public String getUserId() {
        // Returns "" when no user is saved, and callers pass that as user_id in their requests.
        return getString("id");
    }

    // The coin balance shown on the home and profile screens
    public void updateBalance(int balance) {
        // The wallet value is overwritten, not added to; RewardClaimCallback passes the server's
        // total.
        setInt("wallet", balance);
    }

    /**
     * Saves the logged-in user. authHeader is sent as the Authorization header of every request.
     */
    public void saveUser(String id, String name, String email, String phone, String token,
            String referCode, String profileImage, String authHeader) {
        // All eight values are put in one edit, so they are saved together.
        prefs.edit()
                .putString("id", id)
                .putString("name", name)
                .putString("email", email)
                .putString("phone", phone)
                .putString("token", token)
                .putString("referid", referCode)
                .putString("profile", profileImage)
                .putString("auth", authHeader)
                .apply();
    }
}
