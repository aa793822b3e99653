/*
 * Applies the server's verdict on a spin. A 201 reply saves the new balance, shows the message,
 * starts a fresh SpinCountDownTimer, and spends one from the static SpinActivity.spinCount that
 * SpinScoreCallback sets. At zero, the count stays as it is and the label is only refreshed. A
 * failed call does nothing.
 */
package com.fenrotro.app.ui.activity;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinResultCallback implements Callback<ApiResponse> {
    public final SpinActivity activity;

    public SpinResultCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if (response.isSuccessful() && 201 == response.body().getCode()) {

            this.activity.prefManager.updateBalance(response.body().getBalance());
            this.activity.showMessage(response.body().getMessage(), "");
            (new SpinCountDownTimer(this.activity)).start();
            int count = SpinActivity.spinCount;
            if (count > 0) {
                // Example: spinCount 5 becomes 4 and scoreText shows 4.
                count--;
                SpinActivity.spinCount = count;
                this.activity.scoreText.setText(new StringBuilder().append("").append(SpinActivity.spinCount).toString());
            } else {
                this.activity.scoreText.setText(new StringBuilder().append("").append(SpinActivity.spinCount).toString());
            }

        } else {
            // A refused spin passes "error" as the message type and leaves spinCount and the timer
            // untouched. An HTTP error has no body and shows its status text.
            this.activity.showMessage(response.isSuccessful() ? response.body().getMessage() : response.message(), "error");
        }

    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
