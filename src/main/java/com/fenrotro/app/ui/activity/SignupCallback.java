package com.fenrotro.app.ui.activity;

import android.graphics.Color;

import com.fenrotro.app.Responsemodel.ApiResponse;

import de.mateware.snacky.Snacky;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignupCallback implements Callback<ApiResponse> {
    public final FrontSignup signup;

    public SignupCallback(FrontSignup signup) {
        this.signup = signup;
    }


    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The progress dialog is dismissed only if it is showing. This is done on both the
        // response and the failure path.
        if(signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }

        if(response.isSuccessful() && 201 == response.body().getCode()) {

            FrontSignup context = this.signup.context;
            String message = response.body().getMessage();
            // On a 201 code the message shows twice: a six-second Snacky success bar, then the
            // screen's own snack with type 1.
            Snacky.builder().setActivity(context).setText(message).setDuration(6000).success().show();
            this.signup.showSnack(response.body().getMessage(), 1);

        } else {

            // Error text goes into messageText in red, followed by a type 0 snack; an HTTP error
            // has no body and shows its status text. Any exception thrown here is caught, and
            // nothing more is shown.
            try {
                String message = response.isSuccessful() ? response.body().getMessage() : response.message();
                this.signup.signup.labelView.setText(message);
                this.signup.signup.labelView.setTextColor(Color.parseColor("#ff2200"));
                this.signup.showSnack(message, 0);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        if(signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }


    }
}
