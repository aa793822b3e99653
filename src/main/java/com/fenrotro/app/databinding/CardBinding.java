/*
 * Holds a card layout's root, image, button and text input in final fields set once by the
 * constructor, so callers reach each view directly.
 */
package com.fenrotro.app.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
    public final AppCompatButton button;
    public final EditText editText;
    public final ImageView imageView;
    public final ConstraintLayout root;

    public CardBinding(ConstraintLayout root, ImageView imageView, AppCompatButton button, EditText editText) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
    }
}
