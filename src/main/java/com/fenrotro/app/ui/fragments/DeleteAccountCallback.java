/*
 * Handles the server's reply to the account-deletion request that the profile screen's delete
 * prompt sends. The account counts as deleted only when the HTTP status is successful and the body
 * code is 201. In that case it wipes stored preferences, marks the user logged out, and swaps the
 * host activity for the login screen. Any other reply shows a toast, and a network failure just
 * closes the progress dialog.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.widget.Toast;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.ui.activity.FrontLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteAccountCallback implements Callback<ApiResponse> {
    public final ProfileFragment owner;

    public DeleteAccountCallback(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Because || short-circuits, body() is read only after isSuccessful() holds. A 2xx reply
        // with any code other than 201 still counts as failure.
        if (!response.isSuccessful() || response.body().getCode() != 201) {
            ProfileFragment.dismissProgressDialog(owner);
            Toast.makeText(owner.hostActivity, "Something went wrong!!",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        ProfileFragment.dismissProgressDialog(owner);
        // The stored values are cleared first, and then "login" is written as false, so the flag
        // is still set explicitly afterwards.
        owner.prefs.clear();
        owner.prefs.setBoolean("login", false);
        owner.getActivity().finish();
        owner.startActivity(new Intent(owner.getActivity(), FrontLogin.class));
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        // A failed call gives the user no message, only the dismissed progress dialog.
        ProfileFragment.dismissProgressDialog(owner);
    }
}
