/*
 * Builds an eight-slot wheel in alternating colours and fetches the spins left with request type
 * 1, handled by SpinScoreCallback. SpinClickListener on the play button starts the wheel; when it
 * stops, the selected index is sent as request type 2 and SpinResultCallback handles the reply.
 * The callbacks reach back through binding, scoreText and showMessage.
 */
package com.fenrotro.app.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

/**
 * Lucky wheel: spins left from request type 1, the stopped slot 1-8 is credited with type 2.
 */
public class SpinActivity extends AppCompatActivity {
    public static int spinCount;
    public Binding binding;
    public PrefManager prefManager;
    public TextView scoreText;
    public AlertDialog dialog;

    /** The views SpinCountDownTimer updates. */
    public static final class Binding {
        public final AppCompatButton playButton;

        public Binding(AppCompatButton playButton) {
            this.playButton = playButton;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        prefManager = new PrefManager(this);
        binding = new Binding((AppCompatButton) findViewById(R.id.play));
        scoreText = findViewById(R.id.score);
        ((TextView) findViewById(R.id.toolbar)).setText(R.string.spin);
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(this, 5));
        LuckyWheelView wheel = findViewById(R.id.wheel);
        List<LuckyItem> items = new ArrayList<>();
        // Slots are labelled 1 to 8 in list order, so label i sits at list position i-1.
        for (int i = 1; i <= 8; i++) {
            LuckyItem item = new LuckyItem();
            item.topText = String.valueOf(i);
            // Even labels 2, 4, 6 and 8 share one colour and odd labels the other, so neighbouring
            // slots always differ.
            item.color = i % 2 == 0 ? Color.parseColor("#FFB300") : Color.parseColor("#283593");
            items.add(item);
        }
        wheel.setData(items);
        // The index the wheel reports goes as is into the numeric field of the request; no mapping
        // to the slot labels happens here.
        wheel.setLuckyRoundItemSelectedListener(index -> ApiClient.getInstance(this).getApi()
                .spinResult(AppUtils.buildRequest("", "", "", "", "", 2, index, prefManager.getUserId()))
                .enqueue(new SpinResultCallback(this)));
        binding.playButton.setOnClickListener(new SpinClickListener(this, wheel));
        ApiClient.getInstance(this).getApi().spinScore(AppUtils.buildRequest("", "", "", "", "", 1, 0, prefManager.getUserId()))
                .enqueue(new SpinScoreCallback(this));
    }

    /** type "error" marks a refused spin. */
    public void showMessage(String message, String type) {
        // type must be non-null; anything other than "error" gets the short toast.
        Toast.makeText(this, message, type.equals("error") ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
