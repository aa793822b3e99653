/*
 * Holds a form's container, label and four text inputs for phone, code, OTP and PIN in final
 * fields set by the constructor.
 */
package com.fenrotro.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OtpFormBinding {
    public final LinearLayout container;
    public final EditText codeField;
    public final EditText otpField;
    public final EditText phoneField;
    public final TextView labelView;
    public final EditText pinField;

    /**
     * The four EditText arguments share a type, so only their position decides which field each
     * fills.
     */
    public OtpFormBinding(RelativeLayout rootLayout, LinearLayout container, EditText phoneField,TextView labelView, EditText codeField,EditText otpField, EditText pinField) {
        this.container = container;
        this.phoneField = phoneField;
        this.labelView=labelView;
        this.codeField=codeField;
        this.otpField = otpField;
        this.pinField = pinField;
    }
}
