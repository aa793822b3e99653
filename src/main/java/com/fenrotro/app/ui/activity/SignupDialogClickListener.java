/*
 * Click handler for a FrontSignup dialog. Mode 1 opens FrontLogin without dismissing the dialog,
 * and any other mode, such as 0, only dismisses signup.dialog.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.view.View;

public final class SignupDialogClickListener implements View.OnClickListener {
    public final FrontSignup signup;
    public final int mode;

    public SignupDialogClickListener(FrontSignup signup, int mode) {
        this.signup = signup;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 1) {
            signup.startActivity(new Intent(signup.context, FrontLogin.class));
        } else {
            signup.dialog.dismiss();
        }
    }
}
