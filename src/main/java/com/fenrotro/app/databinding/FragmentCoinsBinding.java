/*
 * Wraps the coins screen so its fragment can wire the back image and join the tab strip to the
 * pager. The constructor takes every view of the layout in a fixed order, but only four are
 * reachable afterwards.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * App view binding of fragment_coins. Only the root, the back image, the pager and the tabs are
 * kept.
 */
public final class FragmentCoinsBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * The banner, app bar, collapsing toolbar, both toolbar layouts, the title and kind are
     * accepted only to match the call site; none of them can be reached from the binding.
     */
    public FragmentCoinsBinding(RelativeLayout root, BannerLayout banner, AppBarLayout appBar, ImageView back, ViewPager viewPager, CollapsingToolbarLayout collapsingToolbar, RelativeLayout layoutToolbar, RelativeLayout relativeLayout, TabLayout tabLayout, TextView toolbar, int kind) {
        this.root = root;
        this.back = back;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the same view as the root field, for callers that expect a getRoot accessor.
     */
    public final RelativeLayout getRoot() {
        return root;
    }
}
