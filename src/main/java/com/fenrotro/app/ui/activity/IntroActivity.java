/*
 * Builds the two intro pages from paired title and description string resources and shows them in
 * a ViewPager, and the next button passes this activity to ButtonClickListener with mode 3.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.IntroItem;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.IntroPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pages for a new user; the button goes on to FrontLogin.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Each row pairs a title resource with its description resource, so text[0] must stay the
        // title and text[1] the description; adding a row adds a page.
        int[][] texts = {{R.string.intro_title_1, R.string.intro_desc_1}, {R.string.intro_title_2, R.string.intro_desc_2}};
        List<IntroItem> pages = new ArrayList<>();
        for (int[] text : texts) {
            IntroItem item = new IntroItem();
            item.title = getString(text[0]);
            item.description = getString(text[1]);
            item.animation = R.drawable.dot;
            pages.add(item);
        }
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new IntroPagerAdapter(this, pages));
        findViewById(R.id.next).setOnClickListener(new ButtonClickListener(this, 3));
    }
}
