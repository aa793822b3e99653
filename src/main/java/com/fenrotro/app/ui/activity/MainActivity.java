/*
 * Single-activity shell: each bottom-bar tap builds a fresh fragment and replaces whatever is in
 * the container, so no fragment state carries over a switch. The first Home is added only on a
 * fresh start, because after recreation the fragment manager restores the previous fragment
 * itself.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenrotro.app.R;
import com.fenrotro.app.ui.fragments.HomeFragment;
import com.fenrotro.app.ui.fragments.InviteFragment;
import com.fenrotro.app.ui.fragments.ProfileFragment;

/**
 * Hosts the fragments in R.id.container; the bottom bar switches Home, Invite and Profile.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.nav_home).setOnClickListener(this);
        findViewById(R.id.nav_invite).setOnClickListener(this);
        findViewById(R.id.nav_profile).setOnClickListener(this);
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any view other than nav_invite or nav_profile, including nav_home, falls back to a new
        // HomeFragment.
        show(id == R.id.nav_invite ? new InviteFragment() : id == R.id.nav_profile ? new ProfileFragment() : new HomeFragment());
    }

    /**
     * Never closes the app: the fragments' key listeners handle the back key. Shows Home unless it
     * is shown (only its layout has the translate icon).
     */
    @Override
    public void onBackPressed() {
        if (findViewById(R.id.translate) == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        // replace rather than add keeps a single fragment in the container, and nothing goes on
        // the back stack, so onBackPressed alone decides what back does.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
