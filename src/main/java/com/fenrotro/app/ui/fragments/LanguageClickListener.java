package com.fenrotro.app.ui.fragments;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment dialog;

   public LanguageClickListener(HomeFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch(this.action) {
         case 0:
            HomeFragment fragment = this.dialog;
            fragment.languageDialog.dismiss();
            fragment.changeLanguage("hi");
            break;
         default:
            fragment = this.dialog;
            fragment.languageDialog.dismiss();
            fragment.changeLanguage("en");
      }
   }
}
