/*
 * Routes the back key for several fragments through one View.OnKeyListener, with the constructor's
 * index choosing both the fragment type and the behavior. Index 0 serves CoinsFragment, 1
 * HomeFragment, 2 InviteFragment and any other value ProfileFragment. Each case casts the stored
 * fragment, so a mismatched pair throws ClassCastException on the first key down. Fragments
 * install it on their focused root view, as CoinsFragment does with index 0.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrotro.app.R;

import java.util.Objects;

public final class BackKeyListener implements View.OnKeyListener {
    /**
     * Fixed at construction. onKey switches on it for every event, so it must agree with the
     * runtime type of fragment.
     */
    public final int index;
    public final Fragment fragment;

    public BackKeyListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // A press runs the chosen case on its down event; the up event passes like other keys.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        boolean handled = false;
        switch (this.index) {
            case 0:
                CoinsFragment coinsFragment = (CoinsFragment) this.fragment;
                Objects.requireNonNull(coinsFragment);
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Delegates to CoinsFragment.openHomeFragment, which swaps a new HomeFragment into
                // R.id.container without a back stack entry, and then consumes the key.
                coinsFragment.openHomeFragment();
                return true;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Objects.requireNonNull(homeFragment);
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // On a later page the back key only returns to page 0. On page 0 the first press
                // just sets dialogShown. Later presses go to the home screen when the "exit"
                // preference is true, and otherwise show the rating dialog. This case always
                // returns false, so the event is never consumed.
                if (homeFragment.viewPager.getCurrentItem() > 0) {
                    homeFragment.viewPager.setCurrentItem(0);
                    return false;
                } else if (homeFragment.viewPager.getCurrentItem() != 0) {
                    return false;
                } else {
                    if (homeFragment.dialogShown) {
                        if (homeFragment.prefs.getBoolean("exit")) {
                            // go to the home screen
                            Intent intent = new Intent("android.intent.action.MAIN");
                            intent.addCategory("android.intent.category.HOME");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            homeFragment.startActivity(intent);
                            return false;
                        }
                        // Uses the hosting activity's support fragment manager, not the fragment's
                        // own, and shows the dialog under the tag rating_dialog.
                        new RatingDialogFragment().show(homeFragment.getActivity().getSupportFragmentManager(), "rating_dialog");
                        return false;
                    }
                    homeFragment.dialogShown = true;
                    return false;
                }
            case 2:
                Fragment inviteFragment = (InviteFragment) this.fragment;
                Objects.requireNonNull(inviteFragment);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Builds the same replace transaction as CoinsFragment.openHomeFragment, but
                    // inline: a fresh HomeFragment in R.id.container, committed without
                    // addToBackStack.
                    HomeFragment homeFragment2 = new HomeFragment();
                    FragmentManager fragmentManager = inviteFragment.getFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.container, homeFragment2);
                    transaction.commit();
                    // handled becomes true only for the back key, so other keys still reach the
                    // view's default handling.
                    handled = true;
                }
                return handled;
            default:
                // Every index other than 0, 1 and 2 lands here, so an unexpected index is treated
                // as ProfileFragment.
                Fragment profileFragment = (ProfileFragment) this.fragment;
                Objects.requireNonNull(profileFragment);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment homeFragment3 = new HomeFragment();
                    FragmentManager fragmentManager2 = profileFragment.getFragmentManager();
                    BackStackRecord transaction2 = new BackStackRecord(fragmentManager2);
                    transaction2.replace(R.id.container, homeFragment3);
                    transaction2.commit();
                    handled = true;
                }
                return handled;
        }
    }
}
