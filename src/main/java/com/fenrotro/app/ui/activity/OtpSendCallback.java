/*
 * Reacts to the request that sends a one-time code to an email address. The loading indicator is
 * hidden first on every outcome. A 201 code then toasts a notice and opens OtpVerification with
 * the address under the "email" extra, while another code shows the server message through
 * showMessage. An HTTP error only hides the loader.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpSendCallback implements Callback<ApiResponse> {
    public final FrontLogin login;
    public final String email;

    public OtpSendCallback(FrontLogin login, String email) {
        this.login = login;
        this.email = email;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        FrontLogin.hideLoading(login);

        if(response.isSuccessful()) {

            if(201 == response.body().getCode()) {

                Toast.makeText(login.context,"Otp Sent to Email Please Check",Toast.LENGTH_LONG).show();
                Intent intent = new Intent(login.context,OtpVerification.class);
                intent.putExtra("email", email);
                login.startActivity(intent);

            } else {
                login.showMessage(response.body().getMessage());
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

        FrontLogin.hideLoading(login);

    }
}
