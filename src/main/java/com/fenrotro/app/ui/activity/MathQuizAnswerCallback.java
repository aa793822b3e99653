/*
 * Handles the server's reply to a submitted quiz answer. A 201 code stores the returned balance,
 * clears quiz.answered, toasts the message, and spends one from the static MathQuiz.remaining
 * count before calling nextQuestion. At zero, the label is refreshed but no new question is asked.
 * Any other reply only shows a toast, and a failed call does nothing.
 */
package com.fenrotro.app.ui.activity;

import android.widget.TextView;
import android.widget.Toast;

import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathQuizAnswerCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    public MathQuizAnswerCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        // Order matters here: getCode is read only after isSuccessful passes, so the body is never
        // read on an HTTP error.
        if(response.isSuccessful() && 201 == response.body().getCode()) {

            quiz.prefManager.updateBalance(response.body().getBalance());

            quiz.answered = false;
            Toast.makeText(quiz.context, new StringBuilder().append("").append(response.body().getMessage()).toString(), Toast.LENGTH_SHORT).show();

            // Example: remaining 3 becomes 2, the label shows 2 and the next question loads.
            if(MathQuiz.remaining > 0) {
                MathQuiz.remaining--;

                ((TextView) quiz.binding.scoreText).setText(new StringBuilder().append("").append(MathQuiz.remaining).toString());
                quiz.nextQuestion();
            } else {
                ((TextView) quiz.binding.scoreText).setText(new StringBuilder().append("").append(MathQuiz.remaining).toString());
            }

        } else {
            // An HTTP error has no body and shows its status text.
            Toast.makeText(quiz.context, new StringBuilder().append("").append(response.isSuccessful() ? response.body().getMessage() : response.message()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
