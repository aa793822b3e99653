/*
 * Completes the password change started from OtpVerification. After the loader is hidden, a 201
 * code dismisses the dialog, toasts R.string.password_update_msg and opens FrontLogin. Another
 * code shows the server message and leaves the dialog open. HTTP errors and network failures only
 * hide the loader.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordResetCallback implements Callback<ApiResponse> {
    public final OtpVerification verification;

    public PasswordResetCallback(OtpVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        OtpVerification.hideLoading(verification);

        if(response.isSuccessful()) {

            if(201 == response.body().getCode()) {
                verification.dialog.dismiss();
                // The toast takes the activity itself as its Context, while the Intent below uses
                // verification.context.
                Toast.makeText(verification, verification.getString(R.string.password_update_msg), Toast.LENGTH_SHORT).show();

                verification.startActivity(new Intent(verification.context, FrontLogin.class));

            } else {
                verification.showMessage(response.body().getMessage());
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        OtpVerification.hideLoading(verification);
    }

}
