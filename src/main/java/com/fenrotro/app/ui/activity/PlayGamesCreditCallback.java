/*
 * Credits the user after a games session. On a 201 reply it saves the returned balance through
 * prefManager, restarts the shared PlayGames timer and logs the server message under the
 * Game_CREDIT tag.
 */
package com.fenrotro.app.ui.activity;

import android.util.Log;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayGamesCreditCallback implements Callback<ApiResponse> {
    public final PlayGames games;

    public PlayGamesCreditCallback(PlayGames games) {
        this.games = games;
    }


    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if(response.isSuccessful()) {
            // Only a 201 reply updates the balance and restarts the timer. Other codes and
            // failures are ignored, with no feedback.
            if(201 == response.body().getCode()) {

                this.games.prefManager.updateBalance(response.body().getBalance());
                this.games.timer.restart();
                Log.e("Game_CREDIT", "onResponse: "+response.body().getMessage());


            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }


}
