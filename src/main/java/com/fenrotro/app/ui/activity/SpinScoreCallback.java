/*
 * Loads how many spins are left. On an HTTP success with code 201, it stores limit minus used in
 * the static SpinActivity.spinCount, which SpinResultCallback later counts down, and shows it in
 * scoreText. Other codes, HTTP errors and failures leave both untouched.
 */
package com.fenrotro.app.ui.activity;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinScoreCallback implements Callback<ApiResponse> {
    public final SpinActivity activity;

    public SpinScoreCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if(response.isSuccessful()) {
            if(201 == response.body().getCode()) {

                int coin = response.body().getLimit();
                int penalty = response.body().getUsed();

                // With 0 used, SpinActivity.spinCount and the label take the whole limit.
                if(penalty == 0) {
                    SpinActivity.spinCount = coin;
                    this.activity.scoreText.setText(String.valueOf(coin));
                } else {

                    // Example: a limit of 5 with 2 used leaves 3 spins.
                    SpinActivity.spinCount = coin - penalty;

                    this.activity.scoreText.setText(String.valueOf(SpinActivity.spinCount));
                }

            }

        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
