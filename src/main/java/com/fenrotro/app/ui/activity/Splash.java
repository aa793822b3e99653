/*
 * Launch screen: it requests the config first, and SplashConfigCallback either shows the status
 * dialog or carries on through continueStartup. With the saved login flag it sends the stored
 * token as request type 23, handled by SplashLoginCallback; otherwise it opens IntroActivity.
 * Every move to another app screen finishes the splash through the startActivity override.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.AdSdkConfig;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.MultiActionClickListener;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

/**
 * Launcher: loads the config (SplashConfigCallback), then logs the saved token in or opens the intro.
 */
public class Splash extends AppCompatActivity {
    /**
     * Static, so it counts handleError calls across instances; nothing here resets it.
     */
    public static int errorCode;
    public AdSdkConfig adConfig;
    public PrefManager prefManager;
    // The update/maintenance dialog; both names are used by its button listeners.
    public AlertDialog dialog;
    public AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefManager = new PrefManager(this);
        ApiClient.getInstance(this).getApi().getConfig().enqueue(new SplashConfigCallback(this));
    }

    public void showDialog(String message, String type, String url, boolean important) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_status, null);
        ((TextView) view.findViewById(R.id.txt)).setText(message);
        TextView ok = view.findViewById(R.id.btn_ok);
        TextView later = view.findViewById(R.id.btn_later);
        // Only type "update" gets the update label; any other type gets a close label on the same
        // button.
        ok.setText(type.equals("update") ? R.string.btn_update : R.string.close);
        ok.setOnClickListener(new SplashClickListener(this, type, url));
        later.setText(R.string.btn_later);
        later.setOnClickListener(new MultiActionClickListener(this, type, 2));
        // Later shows only for a non-important update: type "update" with important false shows
        // it, while important true or any other type hides it.
        later.setVisibility(important || !type.equals("update") ? View.GONE : View.VISIBLE);
        // Both fields point at the same dialog, so listeners using either name close this one.
        dialog = progressDialog = new AlertDialog.Builder(this).setView(view).create();
        // Not cancelable, so back or an outside tap cannot skip it; only its buttons move on.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void continueStartup() {
        if (prefManager.getBoolean("login")) {
            String token = prefManager.getString("token");
            ApiClient.getInstance(this).getApi()
                    .tokenLogin(AppUtils.buildRequest(token, "", "", "", "", 23, 0, prefManager.getUserId()))
                    .enqueue(new SplashLoginCallback(this, token));
        } else {
            startActivity(new Intent(this, IntroActivity.class));
        }
    }

    public void proceed() {
        dialog.dismiss();
        continueStartup();
    }

    /** Splash is done once it moves on to a screen of the app; an opened update link keeps it. */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Explicit intents name a component, so moving to an app screen finishes the splash; an
        // implicit view intent such as an update link has none and keeps it open.
        if (intent.getComponent() != null) {
            finish();
        }
    }

    public void handleError(String message) {
        errorCode++;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
