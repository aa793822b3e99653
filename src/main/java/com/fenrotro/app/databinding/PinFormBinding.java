/*
 * Holds a form's container plus email and password inputs; both inputs are EditTexts, so the
 * constructor assigns them purely by argument position.
 */
package com.fenrotro.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PinFormBinding {
    public final LinearLayout container;
    public final EditText emailField;
    public final EditText passwordField;

    public PinFormBinding(RelativeLayout rootLayout, LinearLayout container, EditText emailField, EditText passwordField) {
        this.container = container;
        this.emailField = emailField;
        this.passwordField = passwordField;
    }
}
