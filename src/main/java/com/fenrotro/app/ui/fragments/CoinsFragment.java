/*
 * Hosts a two-tab history screen below a banner ad, with CoinHistoryFragment and
 * RewardHistoryFragment in a ViewPager under a TabLayout. onCreateView binds every required view,
 * failing with an exception that names the first one missing, then wires the toolbar, the back
 * button, the back key and the pager. Leaving goes through openHomeFragment, which BackKeyListener
 * case 0 calls on a back key press.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.TabPagerAdapter;
import com.fenrotro.app.databinding.FragmentCoinsBinding;
import com.fenrotro.app.ui.activity.InviteCopyClickListener;

public class CoinsFragment extends Fragment {

    public FragmentCoinsBinding binding;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    /**
     * Replaces whatever is in R.id.container with a new HomeFragment. The transaction adds no back
     * stack entry, so popping the back stack afterwards does not bring this screen back.
     */
    public final void openHomeFragment() {
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(R.id.container, homeFragment);
        transaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i;
        View inflate = getLayoutInflater().inflate(R.layout.fragment_coins, null, false);
        // i is updated before each lookup so that the thrown NullPointerException reports the
        // resource name of the view that was not found.
        i = R.id.BANNER;
        BannerLayout bannerLayout = ViewBindings.findChildViewById(inflate, R.id.BANNER);
        if (bannerLayout != null) {
            i = R.id.appbar_reward_point_fragment;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, R.id.appbar_reward_point_fragment);
            if (appBarLayout != null) {
                i = R.id.back;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.back);
                if (imageView != null) {
                    i = R.id.catviewpager;
                    ViewPager viewPager2 = ViewBindings.findChildViewById(inflate, R.id.catviewpager);
                    if (viewPager2 != null) {
                        i = R.id.collapsing_toolbar;
                        CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar);
                        if (collapsingToolbarLayout != null) {
                            i = R.id.layout_toolbar;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.layout_toolbar);
                            if (relativeLayout != null) {
                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                i = R.id.tablayout;
                                TabLayout tabLayout2 = ViewBindings.findChildViewById(inflate, R.id.tablayout);
                                if (tabLayout2 != null) {
                                    i = R.id.toolbar;
                                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (textView != null) {
                                        this.binding = new FragmentCoinsBinding(relativeLayout2, bannerLayout, appBarLayout, imageView, viewPager2, collapsingToolbarLayout, relativeLayout, relativeLayout2, tabLayout2, textView, 2);
                                        // The shared toolbar title is set to the history string;
                                        // the tabs get their own titles below.
                                        textView.setText(getString(R.string.history));
                                        new AdHelper(getActivity()).showBanner(binding.getRoot());
                                        // Android sends key events to the focused view, so the
                                        // root must be focusable in touch mode and take focus for
                                        // the BackKeyListener set on it to see the back key.
                                        binding.getRoot().setFocusableInTouchMode(true);
                                        binding.getRoot().requestFocus();
                                        binding.getRoot().setOnKeyListener(new BackKeyListener(this, 0));
                                        binding.back.setOnClickListener(new InviteCopyClickListener(this, 4));
                                        viewPager = binding.viewPager;
                                        tabLayout = binding.tabLayout;
                                        // The child fragment manager is used because the pages are
                                        // fragments nested inside this one. The order of the
                                        // addFragment calls fixes the page order, so tab 0 is coin
                                        // history and tab 1 is reward history.
                                        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
                                        pagerAdapter.addFragment(new CoinHistoryFragment());
                                        pagerAdapter.addFragment(new RewardHistoryFragment());
                                        viewPager.setAdapter(pagerAdapter);
                                        // With two pages and a limit of 1, the page next to the
                                        // visible one is kept, so both history fragments stay
                                        // created while swiping.
                                        viewPager.setOffscreenPageLimit(1);
                                        tabLayout.setupWithViewPager(viewPager);
                                        // setupWithViewPager builds the tabs from the adapter, so
                                        // the titles can only be set afterwards. getTabAt would
                                        // return null for an index the adapter has no page for.
                                        tabLayout.getTabAt(0).setText(getString(R.string.coin_history));
                                        tabLayout.getTabAt(1).setText(getString(R.string.reward_history));
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
