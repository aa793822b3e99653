/*
 * Click handler for HomeFragment whose index picks the action: 0 starts the ClaimBonus activity, 1
 * opens CoinsFragment, and any other index dismisses the language dialog and switches to "ben".
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrotro.app.R;
import com.fenrotro.app.ui.activity.ClaimBonus;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {

    public final int index;
    public final HomeFragment fragment;

    public NavigationClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            HomeFragment homeFragment;
            if (this.index != 1) {
                homeFragment = fragment;
                homeFragment.languageDialog.dismiss();
                homeFragment.changeLanguage("ben");
            } else {
                HomeFragment homeFragment2 = fragment;
                Objects.requireNonNull(homeFragment2);
                CoinsFragment coinsFragment = new CoinsFragment();
                FragmentManager fragmentManager = homeFragment2.getFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(R.id.container, coinsFragment);
                // Unlike openHomeFragment and BackKeyListener, this transaction is added to the
                // back stack without a name, so popping it restores the replaced HomeFragment.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else {
            Fragment fragment2 = this.fragment;
            Objects.requireNonNull(fragment2);
            // The intent uses the fragment's activity as its context, so this must run while the
            // fragment is attached.
            fragment2.startActivity(new Intent(fragment2.getActivity(), ClaimBonus.class));
        }
    }
}
