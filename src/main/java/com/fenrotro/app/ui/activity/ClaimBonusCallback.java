/*
 * Handles the reply to the referral bonus request. It hides the loading dialog first, then on
 * success stores the new balance and marks the bonus as used, and in every case shows a message.
 */
package com.fenrotro.app.ui.activity;

import android.widget.Toast;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the bonus claim request.
 */
public final class ClaimBonusCallback implements Callback<ApiResponse> {
    /**
     * Holds the ClaimBonus screen whose loading view, balance and message this reply updates.
     */
    public final ClaimBonus claimBonus;

    /**
     * Holds the screen so the reply can reach its views and preferences.
     */
    public ClaimBonusCallback(ClaimBonus claimBonus) {
        this.claimBonus = claimBonus;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Runs before the branch so the dialog closes on every outcome.
        ClaimBonus.hideLoading(claimBonus);

        // The balance and from_refer (which hides the claim buttons) are stored only when the HTTP
        // call succeeds and the body code is 201; any other reply just shows the server's message,
        // or the status text of an HTTP error, which has no body.
        if (response.isSuccessful() && 201 == response.body().getCode()) {
            claimBonus.prefManager.updateBalance(response.body().getBalance());
            // The flag is stored as the int 1, not as a boolean.
            claimBonus.prefManager.setInt("from_refer", 1);
            claimBonus.showMessage(response.body().getMessage());
        } else {
            claimBonus.showMessage(response.isSuccessful() ? response.body().getMessage() : response.message());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        ClaimBonus.hideLoading(claimBonus);

        // Appending to an empty builder turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(claimBonus.context, new StringBuilder().append("")
                .append(t.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }
}
