/*
 * Closes HomeFragment's language dialog and switches the language: action code 0 selects "hi", and
 * any other code selects "en".
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment fragment;

   public LanguageClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch(this.action) {
         case 0:
            fragment.languageDialog.dismiss();
            fragment.changeLanguage("hi");
            break;
         // Any code other than 0, negative ones included, lands here.
         default:
            fragment.languageDialog.dismiss();
            fragment.changeLanguage("en");
      }
   }
}
