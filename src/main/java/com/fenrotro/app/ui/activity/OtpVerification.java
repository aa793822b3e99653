/*
 * Lets a user with an emailed code set a new password: the screen shows the email from the intent
 * and a pin field, and a prepared dialog collects the new password. The verify button goes through
 * ButtonClickListener mode 4, and resetPassword builds request type 22 from the email, code and
 * dialog entry, handled by PasswordResetCallback. The dialog and progress spinner are created once
 * in onCreate and only shown later.
 */
package com.fenrotro.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.ClickDispatcher;
import com.fenrotro.app.databinding.ContentBinding;
import com.fenrotro.app.databinding.DialogBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;

/**
 * Checks the emailed code (ButtonClickListener 4), then asks for a new password in `dialog` (request type 22).
 */
public class OtpVerification extends AppCompatActivity {
    public Context context;
    public String email;
    // pin layout: emptyView is the code entry, listView the email, extra the verify button
    public ContentBinding binding;
    public PinEntryEditText codeInput;
    public DialogBinding mDialogBinding;
    public AlertDialog dialog;
    public AlertDialog progressDialog;

    /**
     * Static and given the activity, so code that holds only a reference can close the spinner;
     * the isShowing check makes a repeat call do nothing.
     */
    public static void hideLoading(OtpVerification verification) {
        if (verification.progressDialog.isShowing()) {
            verification.progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        context = this;
        // May be null if the starting intent lacks the extra; it is shown as is and later sent as
        // the first request field.
        email = getIntent().getStringExtra("email");
        codeInput = findViewById(R.id.otp);
        // The binding's generic slots are reused: listView carries the email text and extra the
        // verify button, so the casts below depend on this argument order.
        binding = new ContentBinding((RelativeLayout) findViewById(R.id.root), (RelativeLayout) findViewById(R.id.content),
                (TextView) findViewById(R.id.title), codeInput, (TextView) findViewById(R.id.email),
                (AppCompatButton) findViewById(R.id.verify));
        ((TextView) binding.listView).setText(email);
        ((View) binding.extra).setOnClickListener(new ButtonClickListener(this, 4));
        progressDialog = AppUtils.createProgressDialog(this);

        // Inflated with no parent because the AlertDialog supplies the frame around it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_form, null);
        mDialogBinding = bindForm(view);
        mDialogBinding.titleView.setText(R.string.title_new_password);
        mDialogBinding.inputField.setHint(R.string.hint_new_password);
        mDialogBinding.submitButton.setText(R.string.btn_reset_password);
        mDialogBinding.cancelButton.setOnClickListener(new ClickDispatcher(this, 4));
        // The form's third button has no role in a password reset.
        mDialogBinding.actionButton.setVisibility(View.GONE);
        dialog = new AlertDialog.Builder(this).setView(view).create();
    }

    /** Binds the dialog_form layout (also used by WithdrawActivity's redeem dialog). */
    public static DialogBinding bindForm(View view) {
        // The root view is cast to RelativeLayout, and the argument order must match
        // DialogBinding's constructor, which WithdrawActivity depends on as well.
        return new DialogBinding((RelativeLayout) view, (LinearLayout) view.findViewById(R.id.header),
                (LinearLayout) view.findViewById(R.id.footer), (ImageView) view.findViewById(R.id.close),
                (AppCompatButton) view.findViewById(R.id.submit), (AppCompatButton) view.findViewById(R.id.cancel),
                (TextView) view.findViewById(R.id.title), (EditText) view.findViewById(R.id.input),
                (AppCompatButton) view.findViewById(R.id.action));
    }

    public void resetPassword() {
        String password = mDialogBinding.inputField.getText().toString().trim();
        // An empty entry only shows the new-password title as a prompt and sends nothing, leaving
        // the spinner hidden.
        if (password.isEmpty()) {
            showMessage(getString(R.string.title_new_password));
            return;
        }
        progressDialog.show();
        // Request type 22 carries the email, trimmed code and new password in the first three
        // fields, with an empty user id.
        ApiClient.getInstance(this).getApi().resetPassword(AppUtils.buildRequest(email,
                codeInput.getText().toString().trim(), password, "", "", 22, 0, "")).enqueue(new PasswordResetCallback(this));
    }

    public void showMessage(String message) {
        AppUtils.showMessage(this, message);
    }
}
