// Stand-in for Material TabLayout: one clickable TextView tab per ViewPager page, its title white when
// selected and light indigo otherwise (the bars are dark blue).
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip);
    }

    public void setupWithViewPager(ViewPager pager) {
        mStrip.removeAllViews();
        mTabs.clear();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            // Tabs start with no text, unlike Material, which fills them from the adapter's page
            // titles, so callers must set them through getTabAt(i).setText.
            Tab tab = new Tab(new TextView(getContext()));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setPadding(24, 0, 24, 0);
            tab.view.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {Color.WHITE, 0xFF9FA8DA}));
            tab.view.setOnClickListener(v -> {
                pager.setCurrentItem(position);
                select(position);
            });
            mStrip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
        // The selection changes only on a tab click, never when the pager is swiped, unlike
        // Material, which follows the pager's page changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).view.setSelected(i == position);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public static class Tab {
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
