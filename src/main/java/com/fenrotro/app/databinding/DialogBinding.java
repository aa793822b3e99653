/*
 * Holds a dialog layout's header, footer, icon, title, input field and three buttons in final
 * fields set once by the constructor.
 */
package com.fenrotro.app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class DialogBinding {
    public final AppCompatButton actionButton;
    public final AppCompatButton cancelButton;
    public final LinearLayout footer;
    public final ImageView icon;
    public final EditText inputField;
    public final LinearLayout header;
    public final AppCompatButton submitButton;
    public final TextView titleView;

    /**
     * Three arguments are AppCompatButtons and two are LinearLayouts, so swapping them still
     * compiles; only the argument position decides which field gets which view.
     */
    public DialogBinding(RelativeLayout rootLayout, LinearLayout header,LinearLayout footer, ImageView icon, AppCompatButton submitButton, AppCompatButton cancelButton, TextView titleView, EditText inputField, AppCompatButton actionButton) {
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.inputField = inputField;
        this.actionButton = actionButton;
    }
}
