// Stand-in for Material BottomSheetDialog: a plain Dialog placed at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike Material's bottom sheet, this window cannot be dragged or swiped down to dismiss
        // it.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
