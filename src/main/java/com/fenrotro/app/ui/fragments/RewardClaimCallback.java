/*
 * Retrofit callback for the reward claim that TopPicksFragment.onResume sends. Both outcomes first
 * close the host's progress dialog. A good reply then saves the server's balance and shows the
 * success dialog, and a bad reply shows the error dialog through showResultDialog.
 */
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
public final class RewardClaimCallback implements Callback<com.fenrotro.app.Responsemodel.ApiResponse> {
    public final TopPicksFragment host;

    public RewardClaimCallback(TopPicksFragment topPicksFragment) {
        this.host = topPicksFragment;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The progress dialog is closed before either branch, so it does not stay up once the call
        // returns.
        TopPicksFragment.dismissProgress(this.host);
        // A body status of 0 counts as an error, the same as an unsuccessful HTTP code, which has
        // no body and shows its status text.
        if (!response.isSuccessful() || response.body().getStatus() == 0) {
            try {
                // On a successful HTTP reply this branch means body status 0, so the server's
                // message is shown; otherwise the HTTP reason phrase is shown. Any exception
                // thrown while the dialog is built or shown is dropped here, so the error path
                // never escapes the callback.
                this.host.showResultDialog(response.isSuccessful() ? response.body().getMessage() : response.message(), "error");
            } catch (Exception ignored) {
            }
        } else {
            PrefManager prefs = this.host.prefs;
            // requireNonNull throws NullPointerException if prefs was never set by onCreateView,
            // before any balance is saved.
            Objects.requireNonNull(prefs);
            // On success the stored balance is replaced with the server's value before the result
            // dialog is shown.
            prefs.updateBalance(response.body().getBalance());
            // An empty status gives the congratulations heading in showResultDialog.
            this.host.showResultDialog(response.body().getMessage(), "");
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // On network failure the progress dialog is closed and no message is shown.
        TopPicksFragment.dismissProgress(this.host);
    }
}
