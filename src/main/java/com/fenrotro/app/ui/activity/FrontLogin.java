/*
 * Password log-in screen. The log-in button sends request type 21 with the trimmed email and the
 * password as typed. A 201 reply saves the token and the login flag, then opens Splash, which logs
 * the saved token in. The send view triggers the one-time code for a password reset through
 * MultiActionClickListener 1, and the sign-up link opens FrontSignup through ButtonClickListener
 * 2.
 */
package com.fenrotro.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.MultiActionClickListener;
import com.fenrotro.app.databinding.PinFormBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password log-in (request type 21; Splash then logs the saved token in), a one-time code for a
 * password reset (MultiActionClickListener 1), and a link to FrontSignup.
 */
public class FrontLogin extends AppCompatActivity {
    public Context context;
    /**
     * Its email and password fields feed the log-in request.
     */
    public PinFormBinding binding;
    /**
     * Shared by the log-in call and, through hideLoading, by other handlers given this screen.
     */
    public AlertDialog progressDialog;
    public AlertDialog dialog;

    /**
     * Static so handlers outside this class can close the dialog; it acts only while the dialog is
     * shown.
     */
    public static void hideLoading(FrontLogin login) {
        if (login.progressDialog.isShowing()) {
            login.progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        binding = new PinFormBinding((RelativeLayout) findViewById(R.id.root), (LinearLayout) findViewById(R.id.container),
                (EditText) findViewById(R.id.email), (EditText) findViewById(R.id.password));
        progressDialog = AppUtils.createProgressDialog(this);
        View send = findViewById(R.id.send);
        // The view is passed along with code 1, so the listener gets both the action and the view
        // that was clicked.
        send.setOnClickListener(new MultiActionClickListener(this, send, 1));
        findViewById(R.id.signup).setOnClickListener(new ButtonClickListener(this, 2));
        findViewById(R.id.login).setOnClickListener(v -> {
            progressDialog.show();
            // Only the email is trimmed; p1 is the email, p2 the password, and the other text
            // slots are empty.
            ApiClient.getInstance(this).getApi().signin(AppUtils.buildRequest(binding.emailField.getText().toString().trim(),
                    binding.passwordField.getText().toString(), "", "", "", 21, 0, "")).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    hideLoading(FrontLogin.this);
                    // Success needs both an HTTP success and body code 201; the token is saved
                    // before Splash starts, since Splash logs in with it.
                    if (response.isSuccessful() && 201 == response.body().getCode()) {
                        PrefManager prefManager = new PrefManager(context);
                        prefManager.setString("token", response.body().getToken());
                        prefManager.setBoolean("login", true);
                        startActivity(new Intent(context, Splash.class));
                        // Closing this screen keeps Back from returning to the log-in form.
                        finish();
                    } else if (response.isSuccessful()) {
                        showMessage(response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // A network failure only closes the dialog.
                    hideLoading(FrontLogin.this);
                }
            });
        });
    }

    public void showMessage(String message) {
        AppUtils.showMessage(this, message);
    }
}
