// Stand-in for Material Snackbar: shows its text as a Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    private final Toast mToast;

    private Snackbar(Toast toast) {
        mToast = toast;
    }

    // duration: -1 short, 0 long, -2 indefinite, or milliseconds.
    public static Snackbar make(View view, CharSequence text, int duration) {
        // Indefinite (-2) becomes a long Toast that disappears on its own, whereas Material's
        // indefinite Snackbar stays until it is dismissed.
        boolean brief = duration == -1 || (duration > 0 && duration <= 2000);
        return new Snackbar(Toast.makeText(view.getContext(), text, brief ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public void show() {
        mToast.show();
    }
}
