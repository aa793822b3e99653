/*
 * Gives the games fragment its list, its loading view and its no-result view, under generic field
 * names that differ from the layout's ids.
 */
package com.fenrotro.app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;

/**
 * App view binding of fragment_games: emptyView is the loading shimmer and progressView the
 * no-result view.
 */
public final class FragmentGamesBinding {
    public final RelativeLayout root;
    public final RecyclerView listView;
    public final LinearLayout emptyView;
    public final RelativeLayout progressView;

    /**
     * The arguments arrive in the order banner, noResult, recyclerView, shimmer; the banner is
     * dropped and the other three are stored under the renamed fields.
     */
    public FragmentGamesBinding(RelativeLayout root, BannerLayout banner, RelativeLayout noResult, RecyclerView recyclerView, LinearLayout shimmer) {
        this.root = root;
        this.listView = recyclerView;
        this.emptyView = shimmer;
        this.progressView = noResult;
    }
}
