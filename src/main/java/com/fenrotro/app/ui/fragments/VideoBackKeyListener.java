/*
 * Key listener for VideoFragment that turns a Back press into a transaction replacing the content
 * of R.id.container with a new HomeFragment. Every other key, and the Back up event, is left
 * unhandled.
 */
package com.fenrotro.app.ui.fragments;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrotro.app.R;

public final class VideoBackKeyListener implements View.OnKeyListener {
   public final VideoFragment fragment;

   public VideoBackKeyListener(VideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      Fragment host = this.fragment;
      boolean handled;
      // A press acts on its down event; the up event passes like other keys.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
         // go back to the home screen
         HomeFragment homeFragment = new HomeFragment();
         // The video fragment's own fragment manager is used, and the transaction is not added to
         // the back stack.
         FragmentManager fragmentManager = host.getFragmentManager();
         BackStackRecord transaction = new BackStackRecord(fragmentManager);
         transaction.replace(R.id.container, homeFragment);
         transaction.commit();
         handled = true;
      } else {
         handled = false;
      }

      // true consumes the Back down event, so it is not passed on; false lets other handlers see
      // the key.
      return handled;
   }
}
