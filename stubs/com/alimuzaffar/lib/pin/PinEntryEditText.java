// Stand-in for PinEntryEditText: a plain EditText.
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinEntryEditText extends EditText {
    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
