/*
 * Shows the about and contact text; the back button's click is handled by ButtonClickListener with
 * code 1.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.databinding.BannerBinding;

/**
 * About and contact text with a back button (ButtonClickListener 1).
 */
public class AboutusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // The views are looked up in the layout that setContentView just set, so this must come
        // after that call.
        BannerBinding binding = new BannerBinding((RelativeLayout) findViewById(R.id.root), (ImageView) findViewById(R.id.image),
                (AppCompatButton) findViewById(R.id.back), (TextView) findViewById(R.id.text));
        binding.button.setOnClickListener(new ButtonClickListener(this, 1));
    }

    /**
     * Ends this activity and returns to the screen below it.
     */
    public void goBack() {
        finish();
    }
}
