/*
 * A shared, stateless dialog button handler: INSTANCE can be reused on any dialog, and any button
 * press just dismisses it.
 */
package com.fenrotro.app.ui.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
