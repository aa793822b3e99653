package com.google.firebase.database.tubesock;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ornach.nobobutton.NoboButton;

/**
 * App view binding shared by two layouts, so c, d_3 and e are widened: cast them for the layout
 * that built the binding.
 */
public final class h {
    public final FrameLayout root;
    public final View c;
    public final View d_3;
    public final View e;

    /**
     * fragment_coin_history: c no_result, d_3 the list, e the loading shimmer.
     */
    public h(FrameLayout root, RelativeLayout noResult, RecyclerView recyclerView, LinearLayout shimmer, int kind) {
        this.root = root;
        this.c = noResult;
        this.d_3 = recyclerView;
        this.e = shimmer;
    }

    /**
     * fragment_rating_dialog: c skip, d_3 submit, e the rating bar.
     */
    public h(FrameLayout root, NoboButton skip, AppCompatButton submit, RatingBar ratingBar, int kind) {
        this.root = root;
        this.c = skip;
        this.d_3 = submit;
        this.e = ratingBar;
    }

    public final View b() {
        return root;
    }
}
