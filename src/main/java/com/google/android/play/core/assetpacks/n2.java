package com.google.android.play.core.assetpacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * App view binding of fragment_coins. Only the root, e (back), f (pager) and j (tabs) are kept.
 */
public final class n2 {
    public final RelativeLayout root;
    public final View e;
    public final View f;
    public final View j;

    public n2(RelativeLayout root, BannerLayout banner, AppBarLayout appBar, ImageView back, ViewPager viewPager, CollapsingToolbarLayout collapsingToolbar, RelativeLayout layoutToolbar, RelativeLayout relativeLayout, TabLayout tabLayout, TextView toolbar, int kind) {
        this.root = root;
        this.e = back;
        this.f = viewPager;
        this.j = tabLayout;
    }

    public final RelativeLayout a() {
        return root;
    }
}
