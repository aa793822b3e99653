/*
 * Gathers the views of one of two screen layouts into general-typed fields, so a single holder
 * type serves both; which constructor built it decides what each field really holds.
 */
package com.fenrotro.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class ContentBinding {
    public final ViewGroup contentLayout;
    public final View emptyView;
    public final View progressView;
    public final RelativeLayout rootLayout;
    /**
     * Holds a ToolbarBackBinding or an AppCompatButton, depending on the constructor, so readers
     * must cast to the matching type.
     */
    public final Object extra;
    public final View listView;

    public ContentBinding(FrameLayout contentLayout, FrameLayout progressView,RelativeLayout rootLayout, RecyclerView listView, LinearLayout emptyView, ToolbarBackBinding extra) {
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.extra = extra;
    }

    /**
     * With this layout the names no longer fit: progressView and listView hold TextViews and
     * emptyView holds the PIN entry field.
     */
    public ContentBinding(RelativeLayout rootLayout, RelativeLayout contentLayout, TextView progressView,PinEntryEditText emptyView,TextView listView, AppCompatButton extra) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.listView=listView;
        this.extra = extra;
    }
}
