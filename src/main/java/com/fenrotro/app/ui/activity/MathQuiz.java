/*
 * Shows a random addition question and sends the typed answer to the server;
 * MathQuizAnswerCallback and MathQuizScoreCallback receive this activity and work through its
 * public fields such as binding, question and answer. The score request goes out once at start,
 * while an answer request goes out on every submit tap.
 */
package com.fenrotro.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.Random;

/**
 * Sums to answer: the count left comes from request type 4, each answer goes out as type 10.
 */
public class MathQuiz extends AppCompatActivity {
    public static int remaining;
    public Context context;
    public PrefManager prefManager;
    public Binding binding;
    public boolean answered;
    public TextView question;
    public EditText answer;

    /** The views the quiz callbacks update. */
    public static final class Binding {
        public final View scoreText;

        public Binding(View scoreText) {
            this.scoreText = scoreText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz);
        context = this;
        prefManager = new PrefManager(this);
        binding = new Binding(findViewById(R.id.score));
        question = findViewById(R.id.question);
        answer = findViewById(R.id.answer);
        ((TextView) findViewById(R.id.toolbar)).setText(R.string.quiz);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // No sum is computed here: the question text as shown, e.g. "12+7", goes in the first
        // field and the trimmed answer in the second, with request type 10 and the saved user id.
        findViewById(R.id.submit).setOnClickListener(v -> ApiClient.getInstance(this).getApi().quizAnswer(AppUtils.buildRequest(
                question.getText().toString(), answer.getText().toString().trim(), "", "", "", 10, 0, prefManager.getUserId()))
                .enqueue(new MathQuizAnswerCallback(this)));
        nextQuestion();
        ApiClient.getInstance(this).getApi().quizScore(AppUtils.buildRequest("", "", "", "", "", 4, 0, prefManager.getUserId()))
                .enqueue(new MathQuizScoreCallback(this));
    }

    public void nextQuestion() {
        Random random = new Random();
        // Both operands are 1-50 because nextInt(50) returns 0-49, so the sums range from 2 to
        // 100.
        question.setText((random.nextInt(50) + 1) + "+" + (random.nextInt(50) + 1));
        // Clearing the field keeps the previous answer from being submitted with the new question.
        answer.setText(null);
    }
}
