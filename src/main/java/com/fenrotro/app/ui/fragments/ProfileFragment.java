/*
 * Profile screen that inflates fragment_profile, checks its child views, and shows the stored
 * name, email, phone and wallet balance. It owns three objects that its click listener classes use
 * through public fields: the preference store, a progress dialog, and one confirmation dialog. The
 * logout and delete flows both reuse that one dialog, and each flow rewrites the dialog's texts,
 * colours and button listeners every time it opens it. Each card is wired to one of four listener
 * classes, with an action code choosing the branch.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.fenrotro.app.R;
import com.fenrotro.app.databinding.ProfileFragmentBinding;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

public class ProfileFragment extends Fragment {

    public ProfileFragmentBinding binding;
    public PrefManager prefs;
    /**
     * One dialog serves both the logout and the delete prompts. Whichever opens it sets the
     * content, so nothing may assume the text left by the last prompt.
     */
    public AlertDialog confirmDialog;
    public FragmentActivity hostActivity;
    /**
     * Shown while the delete request is in flight and closed by the static helper below.
     */
    public AlertDialog progressDialog;

    /**
     * Dismisses only when the dialog is showing, so the helper can be called from every callback
     * path without checking the dialog's state first.
     */
    public static void dismissProgressDialog(ProfileFragment profileFragment) {
        if (profileFragment.progressDialog.isShowing()) {
            profileFragment.progressDialog.dismiss();
        }
    }

    // Finds a required child of the inflated layout or fails with the missing view's resource name.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated with no parent; the container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_profile, null, false);
        // Views the binding does not keep are still looked up, so a missing one fails fast with
        // its resource name.
        requireView(view, R.id.BANNER);
        requireView(view, R.id.appname);
        TextView coin = (TextView) requireView(view, R.id.coin);
        CardView cvAbout = (CardView) requireView(view, R.id.cv_about);
        CardView cvContact = (CardView) requireView(view, R.id.cv_contact);
        CardView cvDelete = (CardView) requireView(view, R.id.cv_delete);
        CardView cvFeedback = (CardView) requireView(view, R.id.cv_feedback);
        CardView cvHistory = (CardView) requireView(view, R.id.cv_history);
        CardView cvLogout = (CardView) requireView(view, R.id.cv_logout);
        CardView cvPrivacy = (CardView) requireView(view, R.id.cv_privacy);
        requireView(view, R.id.cv_profile);
        CardView cvReward = (CardView) requireView(view, R.id.cv_reward);
        TextView email = (TextView) requireView(view, R.id.email);
        requireView(view, R.id.icon);
        requireView(view, R.id.image);
        requireView(view, R.id.images);
        requireView(view, R.id.mycoin);
        TextView phone = (TextView) requireView(view, R.id.phone);
        requireView(view, R.id.relative);
        requireView(view, R.id.top_layout);
        requireView(view, R.id.tv);
        requireView(view, R.id.tv2);
        requireView(view, R.id.tv3);
        requireView(view, R.id.tv5);
        requireView(view, R.id.tv6);
        requireView(view, R.id.tv7);
        requireView(view, R.id.tv8);
        requireView(view, R.id.tv9);
        TextView username = (TextView) requireView(view, R.id.username);
        requireView(view, R.id.v1);
        requireView(view, R.id.v2);
        requireView(view, R.id.v3);
        requireView(view, R.id.v5);
        requireView(view, R.id.v6);
        requireView(view, R.id.v7);
        requireView(view, R.id.v8);
        requireView(view, R.id.v9);
        // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is
        // thrown.
        binding = new ProfileFragmentBinding((LinearLayout) view, coin, cvAbout, cvContact,
                cvDelete, cvFeedback, cvHistory, cvLogout, cvPrivacy, cvReward, email, phone,
                username);
        prefs = new PrefManager(getActivity());
        hostActivity = getActivity();
        new AdHelper(hostActivity).showBanner(binding.rootView);
        // The progress dialog is created once per view creation and reused for every delete
        // request.
        progressDialog = AppUtils.createProgressDialog(getActivity());
        View dialogView = LayoutInflater.from(hostActivity).inflate(
                R.layout.layout_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
        dialogBuilder.setView(dialogView);
        confirmDialog = dialogBuilder.create();
        // A transparent window background lets the inflated layout_dialog draw its own backdrop.
        confirmDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        confirmDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // Touches outside the dialog do not close it. The back key can still cancel it, because
        // the dialog is never made non-cancelable.
        confirmDialog.setCanceledOnTouchOutside(false);

        // Each value is prefixed with three spaces to pad it inside its field.
        binding.email.setText("   " + prefs.getString("email"));
        binding.username.setText("   " + prefs.getString("name"));
        binding.phone.setText("   " + prefs.getString("phone"));

        binding.rootView.setFocusableInTouchMode(true);
        binding.rootView.requestFocus();
        // Focus is requested first so that the root receives key events for this listener.
        binding.rootView.setOnKeyListener(new BackKeyListener(this, 3));

        // Contact also opens the about screen, through the nav listener. Feedback opens the store
        // page, privacy opens a custom tab, history shows the coins fragment, and reward opens the
        // withdraw screen.
        binding.cvAbout.setOnClickListener(new ProfileAccountClickListener(this, 0));
        binding.cvContact.setOnClickListener(new ProfileNavClickListener(this, 0));
        // Concatenating with "" turns the int into text, so 250 becomes "250". Passing the int
        // directly would make setText treat it as a string resource id.
        binding.coin.setText("" + prefs.getInt("wallet"));
        binding.cvFeedback.setOnClickListener(new ProfileLinkClickListener(this, 0));
        binding.cvHistory.setOnClickListener(new ProfileOptionClickListener(this, 0));
        binding.cvLogout.setOnClickListener(new ProfileAccountClickListener(this, 1));
        binding.cvReward.setOnClickListener(new ProfileNavClickListener(this, 1));
        binding.cvPrivacy.setOnClickListener(new ProfileLinkClickListener(this, 1));
        binding.cvDelete.setOnClickListener(new ProfileOptionClickListener(this, 1));
        return binding.rootView;
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
