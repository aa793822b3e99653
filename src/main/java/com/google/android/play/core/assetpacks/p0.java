package com.google.android.play.core.assetpacks;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;

/**
 * App view binding of fragment_games: a is the root, emptyView the loading shimmer and
 * progressView the no-result view.
 */
public final class p0 {
    public final RelativeLayout a;
    public final RecyclerView listView;
    public final LinearLayout emptyView;
    public final RelativeLayout progressView;

    public p0(RelativeLayout root, BannerLayout banner, RelativeLayout noResult, RecyclerView recyclerView, LinearLayout shimmer) {
        this.a = root;
        this.listView = recyclerView;
        this.emptyView = shimmer;
        this.progressView = noResult;
    }
}
