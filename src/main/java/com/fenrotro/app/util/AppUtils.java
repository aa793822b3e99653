/*
 * Stateless helpers used across screens: locale setup, a blocking wait dialog, the JSON payload
 * for typed requests, a connectivity check, a short toast and Base64-to-text decoding. Only the
 * locale helper reads saved state, through PrefManager.
 */
package com.fenrotro.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public final class AppUtils {

    /**
     * Applies the language chosen in HomeFragment's language dialog ("SELECTED_LANGUAGE") to the activity's resources.
     */
    public static void setupActivity(Activity activity) {
        String language = new PrefManager(activity).getString("SELECTED_LANGUAGE");
        // An empty value, which PrefManager returns when the key is unset, leaves the activity's
        // current locale unchanged.
        if (language.isEmpty()) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The saved string is used as a language code alone, with no country.
        configuration.setLocale(new Locale(language));
        // The Resources object is changed in place, so this must run before the activity loads
        // strings for them to use the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * A "Please wait…" dialog that the user cannot dismiss. It is returned unshown.
     */
    public static AlertDialog createProgressDialog(Activity activity) {
        // Example: at density 2.0 the padding is 40 px; the cast drops fractions, so density 2.625
        // gives 52.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("Please wait…");
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).create();
        // A non-cancelable dialog also ignores Back, so callers must dismiss it themselves.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The "data" field of a typed request: five text values, the request type, an item id and
     * the user id.
     */
    public static String buildRequest(String p1, String p2, String p3, String p4, String p5,
            int type, int id, String userId) {
        // The keys are always the same eight. A null string argument is stored as JSON null.
        JsonObject request = new JsonObject();
        request.addProperty("p1", p1);
        request.addProperty("p2", p2);
        request.addProperty("p3", p3);
        request.addProperty("p4", p4);
        request.addProperty("p5", p5);
        request.addProperty("type", type);
        request.addProperty("id", id);
        request.addProperty("user_id", userId);
        // Example: buildRequest("", "", "", "", "", 3, 0, "42") yields
        // {"p1":"","p2":"","p3":"","p4":"","p5":"","type":3,"id":0,"user_id":"42"}, with the keys
        // in insertion order.
        return request.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that exists but is not yet connected also gives false.
        return network != null && network.isConnected();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Base64 to text, as the login token is sent
    public static String decode(String encoded) {
        // Base64.DEFAULT accepts line breaks and padding. Input that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
