/*
 * Sets how many quiz answers are left from the server's limit and used counts. The result goes
 * into the static MathQuiz.remaining, which MathQuizAnswerCallback counts down, and is shown in
 * scoreText. Only an HTTP success with code 201 changes anything; other replies and failures are
 * ignored.
 */
package com.fenrotro.app.ui.activity;

import android.widget.TextView;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathQuizScoreCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    public MathQuizScoreCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if(response.isSuccessful()) {

            if(201 == response.body().getCode()) {

                int coin = response.body().getLimit();
                int penalty = response.body().getUsed();

                // When none are used, MathQuiz.remaining and the label take the whole limit.
                if(penalty == 0) {
                    MathQuiz.remaining = coin;
                    ((TextView) quiz.binding.scoreText).setText(String.valueOf(coin));
                } else {

                    // Example: limit 10 and used 3 leave 7.
                    MathQuiz.remaining = coin - penalty;
                    ((TextView) quiz.binding.scoreText).setText(String.valueOf(MathQuiz.remaining));
                }

            }

        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
