// Stand-in for NoboButton: a plain LinearLayout (its label is a child view in the layout).
package com.ornach.nobobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NoboButton extends LinearLayout {
    public NoboButton(Context context) {
        super(context);
    }

    public NoboButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
