/*
 * Click handler for HomeFragment's language controls: index 0 opens the language dialog, 1
 * dismisses it and switches to "en", and any other index dismisses it and switches to "es".
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int index;
    public final HomeFragment fragment;

    public DialogClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            HomeFragment homeFragment;
            if (this.index != 1) {
                homeFragment = fragment;
                // The dialog is dismissed before changeLanguage runs, so languageDialog must
                // already exist when these indices are used.
                homeFragment.languageDialog.dismiss();
                homeFragment.changeLanguage("es");
            } else {
                homeFragment = fragment;
                homeFragment.languageDialog.dismiss();
                homeFragment.changeLanguage("en");
            }
        } else {
            HomeFragment homeFragment2 = fragment;
            homeFragment2.showLanguageDialog();
        }
    }
}
