/*
 * Holds a list screen's root, recycler view, bottom bar, message, image and footer views, plus a
 * classId that getRoot switches on.
 */
package com.fenrotro.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    public final int classId;
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomBar;
    public final TextView messageView;
    public final ImageView imageView;
    public final RelativeLayout footerLayout;

    /**
     * Every classId falls through to the default branch, so this always returns root.
     */
    public final RelativeLayout getRoot() {
        switch (classId) {
            default:
                return this.root;
        }
    }

    /**
     * The parameter order differs from the field order; root comes first and classId last.
     */
    public ListScreenBinding(RelativeLayout root, ImageView imageView, RelativeLayout footerLayout, RecyclerView recyclerView, LinearLayout bottomBar, TextView messageView, int classId) {
        this.classId = classId;
        this.root = root;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.messageView = messageView;
    }
}
