/*
 * One binding class serves two unrelated layouts, and the constructor that is called decides what
 * the three generic slots hold. Code that reads first, second or third has to cast to the matching
 * type: for example, third is a LinearLayout shimmer in the history layout but a RatingBar in the
 * rating dialog.
 */
package com.fenrotro.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ornach.nobobutton.NoboButton;

/**
 * App view binding shared by two layouts with a FrameLayout root, so first, second and third are
 * widened: cast them for the layout that built the binding.
 */
public final class FrameRootBinding {
    public final FrameLayout root;
    /**
     * Typed as View so that either layout's widgets fit; casting to the wrong layout's type fails
     * at run time.
     */
    public final View first;
    public final View second;
    public final View third;

    /**
     * fragment_coin_history: first no_result, second the list, third the loading shimmer.
     */
    public FrameRootBinding(FrameLayout root, RelativeLayout noResult, RecyclerView recyclerView, LinearLayout shimmer, int kind) {
        // Java picks this overload because the argument types differ from those of the
        // rating-dialog constructor.
        this.root = root;
        this.first = noResult;
        this.second = recyclerView;
        this.third = shimmer;
    }

    /**
     * fragment_rating_dialog: first skip, second submit, third the rating bar.
     */
    public FrameRootBinding(FrameLayout root, NoboButton skip, AppCompatButton submit, RatingBar ratingBar, int kind) {
        // Here first and second are the skip and submit buttons, and third the rating bar.
        this.root = root;
        this.first = skip;
        this.second = submit;
        this.third = ratingBar;
    }

    /**
     * Widened to View, so callers that need FrameLayout methods read the root field instead.
     */
    public final View getRoot() {
        return root;
    }
}
