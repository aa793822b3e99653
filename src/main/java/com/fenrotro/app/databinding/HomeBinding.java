/*
 * Holds the main screen's views: the coin balance text with its layout, the refresh and translate
 * images, the bonus animation, and the tab strip with the category pager it drives. The fields are
 * final and filled once from the views that the fragment passes in.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_main (HomeFragment).
 */
public final class HomeBinding {
    public final RelativeLayout root;
    public final ViewPager catviewpager;
    /**
     * A Lottie animation view that serves as the bonus claim control, not a plain image.
     */
    public final LottieAnimationView claimbonus;
    public final TextView coins;
    public final RelativeLayout layoutCoin;
    public final ImageView refresh;
    public final TabLayout tablayout;
    public final ImageView translate;

    /**
     * The arguments are stored one to one under the same names as the fields.
     */
    public HomeBinding(RelativeLayout root, ViewPager catviewpager, LottieAnimationView claimbonus, TextView coins, RelativeLayout layoutCoin, ImageView refresh, TabLayout tablayout, ImageView translate) {
        this.root = root;
        this.catviewpager = catviewpager;
        this.claimbonus = claimbonus;
        this.coins = coins;
        this.layoutCoin = layoutCoin;
        this.refresh = refresh;
        this.tablayout = tablayout;
        this.translate = translate;
    }
}
