/*
 * Handles the reply to an OTP check made from OtpVerification. The loader is hidden on every
 * outcome. A 201 code shows verification.dialog and binds its icon and submit button to new
 * listeners. Another code clears codeInput and shows the server message. HTTP errors and network
 * failures only hide the loader.
 */
package com.fenrotro.app.ui.activity;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.ads.androidsdk.sdk.holder.OfferClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<ApiResponse> {
    public final OtpVerification verification;

    public OtpVerifyCallback(OtpVerification verification) {
        this.verification = verification;
    }


    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        OtpVerification.hideLoading(verification);

        if(response.isSuccessful()) {

            if( 201 == response.body().getCode()) {

                verification.dialog.show();

                ((ImageView) verification.mDialogBinding.icon).setOnClickListener(new OfferClickListener(this, 6));
                ((AppCompatButton) verification.mDialogBinding.submitButton).setOnClickListener(new InviteCopyClickListener(this, 3));

            } else {
                verification.codeInput.setText(null);
                verification.showMessage(response.body().getMessage());
            }

        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        OtpVerification.hideLoading(verification);
    }

}
