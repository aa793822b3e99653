/*
 * Shows a rating prompt as a DialogFragment with a rating bar, a skip button and a submit button.
 * onCreateView binds the three views into a FrameRootBinding and creates a PrefManager.
 * onActivityCreated later attaches click listeners to binding.first and binding.second.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.databinding.FrameRootBinding;
import com.fenrotro.app.ui.activity.InviteCopyClickListener;
import com.fenrotro.app.util.PrefManager;
import com.ornach.nobobutton.NoboButton;

public class RatingDialogFragment extends DialogFragment {

  public static final int defaultValue = 0;

  public FrameRootBinding binding;

  public PrefManager helper;

  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    binding.second.setOnClickListener(new InviteCopyClickListener(this, 6));
    binding.first.setOnClickListener(new ButtonClickListener(this, 9));
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    int i;
    View inflate = getLayoutInflater()
      .inflate(R.layout.fragment_rating_dialog, null, false);
    // i holds the ID being looked up, so the final NullPointerException names the first missing
    // view; all three views must exist in fragment_rating_dialog.
    i = R.id.btn_skip;
    NoboButton noboButton = ViewBindings.findChildViewById(
      inflate,
      R.id.btn_skip
    );
    if (noboButton != null) {
      i = R.id.btn_submit;
      AppCompatButton appCompatButton = ViewBindings.findChildViewById(
        inflate,
        R.id.btn_submit
      );
      if (appCompatButton != null) {
        i = R.id.ratingBar;
        RatingBar ratingBar = ViewBindings.findChildViewById(
          inflate,
          R.id.ratingBar
        );
        if (ratingBar != null) {
          binding =
            new FrameRootBinding(
              (FrameLayout) inflate,
              noboButton,
              appCompatButton,
              ratingBar,
              2
            );
          getActivity().getPackageName();
          // helper is built from the hosting activity, so the dialog must be attached when its
          // view is created.
          helper = new PrefManager(getActivity());
          return binding.getRoot();
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
