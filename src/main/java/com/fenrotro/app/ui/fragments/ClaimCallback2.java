package com.fenrotro.app.ui.fragments;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.util.PrefManager;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reward-claim request that onResume sends after a rewarded ad has been earned.
 */
public final class ClaimCallback2 implements Callback<com.fenrotro.app.Responsemodel.ApiResponse> {
    public final HomeFragment2 host;

    public ClaimCallback2(HomeFragment2 homeFragment2) {
        this.host = homeFragment2;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The progress dialog is closed before either branch, so it does not stay up once the call
        // returns.
        HomeFragment2.dismissProgress(this.host);
        // A body status of 0 counts as an error, the same as an unsuccessful HTTP code, which has
        // no body and shows its status text.
        if (!response.isSuccessful() || response.body().getStatus() == 0) {
            try {
                this.host.showResultDialog(response.isSuccessful() ? response.body().getMessage() : response.message(), "error");
            } catch (Exception ignored) {
            }
        } else {
            PrefManager prefs = this.host.prefs;
            Objects.requireNonNull(prefs);
            // On success the stored balance is replaced with the server's value before the result
            // dialog is shown.
            prefs.updateBalance(response.body().getBalance());
            this.host.showResultDialog(response.body().getMessage(), "");
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // On network failure the progress dialog is closed and no message is shown.
        HomeFragment2.dismissProgress(this.host);
    }
}
