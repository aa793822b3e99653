/*
 * Holds the language picker: one card per language and a close button, all reachable from the
 * screen that handles the choice.
 */
package com.fenrotro.app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * Views of layout_language.
 */
public final class LanguageBinding {
    public final LinearLayout root;
    public final CardView ben;
    public final AppCompatButton close;
    public final CardView en;
    public final CardView es;
    public final CardView hi;
    public final CardView tr;

    /**
     * Each card is stored under its language name, and the button under close.
     */
    public LanguageBinding(LinearLayout root, CardView ben, AppCompatButton close, CardView en, CardView es, CardView hi, CardView tr) {
        this.root = root;
        this.ben = ben;
        this.close = close;
        this.en = en;
        this.es = es;
        this.hi = hi;
        this.tr = tr;
    }
}
