/*
 * Feeds fragments to a pager: addFragment appends them, getItem reads one by index and getCount
 * gives the list size, so pages keep the order they were added in.
 */
package com.fenrotro.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0;

import java.util.ArrayList;

public final class TabPagerAdapter
        extends c0 {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public final void e(int position) {
        // Nothing to do here.
    }


    /**
     * Also appends one title, so titles stays index-aligned with fragments.
     */
    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        this.titles.add("test");

    }

    @Override
    public final Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException unless position is at least zero and below getCount().
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
