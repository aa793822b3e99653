/*
 * Builds the invite screen from the fragment_invite layout. It checks that every expected child
 * view exists and then wraps the four it uses in a binding. It shows the stored referral code,
 * shows a banner ad in the root layout, and hides the claim-bonus button when the "from_refer"
 * preference is positive. The copy, invite-text and claim-bonus taps go to shared listener
 * classes. Each gets this fragment and an action code, and the listeners reach the fragment's
 * public fields, so prefs and hostActivity must be set before any tap is handled.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.ClickDispatcher;
import com.fenrotro.app.databinding.InviteFragmentBinding;
import com.fenrotro.app.ui.activity.InviteCopyClickListener;
import com.fenrotro.app.util.PrefManager;

public class InviteFragment extends Fragment {

    /**
     * Threshold for the "from_refer" flag. Any stored value above 0, for example 1, hides the
     * claim-bonus button.
     */
    public static final int NO_FLAG = 0;
    public InviteFragmentBinding binding;
    public PrefManager prefs;
    public AdHelper adHelper;
    public FragmentActivity hostActivity;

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
        // The view is inflated with no parent and the container argument is ignored, so the
        // container gives no layout params to the root.
        View view = getLayoutInflater().inflate(R.layout.fragment_invite, null, false);
        // Views that the binding does not keep are still looked up, so a layout that lacks any of
        // them fails here with a NullPointerException naming the missing resource.
        requireView(view, R.id.BANNER);
        requireView(view, R.id.back);
        TextView claimbonus = (TextView) requireView(view, R.id.claimbonus);
        AppCompatButton copy = (AppCompatButton) requireView(view, R.id.copy);
        requireView(view, R.id.img);
        requireView(view, R.id.layout_toolbar);
        TextView refercode = (TextView) requireView(view, R.id.refercode);
        requireView(view, R.id.referearn);
        requireView(view, R.id.toolbar);
        TextView txtinvite = (TextView) requireView(view, R.id.txtinvite);
        requireView(view, R.id.txtrefercoin);
        // The cast needs the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        binding = new InviteFragmentBinding((RelativeLayout) view, claimbonus, copy, refercode, txtinvite);
        prefs = new PrefManager(getActivity());
        hostActivity = getActivity();
        // The ad helper is built from the host activity fetched on the line above, so that
        // assignment must come first.
        adHelper = new AdHelper(hostActivity);

        adHelper.showBanner(binding.rootView);
        if (prefs.getInt("from_refer") > NO_FLAG) {
            binding.claimbonus.setVisibility(View.GONE);
        }

        // The root must be focusable in touch mode and hold focus, or its key listener never
        // receives key events such as back.
        binding.rootView.setFocusableInTouchMode(true);
        binding.rootView.requestFocus();
        binding.rootView.setOnKeyListener(new BackKeyListener(this, 2));

        binding.refercode.setText(prefs.getString("referid"));
        // The second argument picks which branch of the shared listener class runs.
        binding.copy.setOnClickListener(new InviteCopyClickListener(this, 5));
        binding.txtinvite.setOnClickListener(new ButtonClickListener(this, 8));
        binding.claimbonus.setOnClickListener(new ClickDispatcher(this, 8));
        return binding.rootView;
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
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

    @Override
    public final void onDetach() {
        super.onDetach();
    }


}
