package com.fenrotro.app.ui.fragments;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.fenrotro.app.R;

import java.util.Objects;

/**
 * Back-key handler for OffersFragment. The down event of the back key builds a new HomeFragment
 * transaction for R.id.container and is consumed; its up event and other keys pass through.
 */
public final class ExitKeyListener implements View.OnKeyListener {

    public final OffersFragment fragment;

    public ExitKeyListener(OffersFragment offersFragment) {
        this.fragment = offersFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        OffersFragment offersFragment = fragment;
        Objects.requireNonNull(offersFragment);
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = offersFragment.getFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(R.id.container, homeFragment);
        transaction.commit();
        return true;
    }
}
