/*
 * Sign-up screen that sends the form as request type 20, with name, email, phone, password and
 * referral code as p1 to p5, each trimmed. The reply goes to SignupCallback. showSnack shows
 * success in a dialog built once in onCreate, whose sign-in button has the same action as the
 * log-in link, and shows errors as a short message. The dialog and its text view must exist before
 * any reply, so they are built before the submit listener is set.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.databinding.OtpFormBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;

/**
 * Sign-up form (request type 20); a created account is told in a dialog that leads to FrontLogin.
 */
public class FrontSignup extends AppCompatActivity {
    public static int count;
    /**
     * The activity itself, typed as FrontSignup.
     */
    public FrontSignup context;
    // phoneField phone, labelView message, codeField referral code, otpField email, pinField password
    public OtpFormBinding signup;
    public AlertDialog progressDialog;
    public AlertDialog dialog;
    public TextView dialogText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        context = this;
        signup = new OtpFormBinding((RelativeLayout) findViewById(R.id.root), (LinearLayout) findViewById(R.id.container),
                (EditText) findViewById(R.id.phone), (TextView) findViewById(R.id.message), (EditText) findViewById(R.id.refer),
                (EditText) findViewById(R.id.email), (EditText) findViewById(R.id.password));
        progressDialog = AppUtils.createProgressDialog(this);
        // Inflated without a parent, since it becomes the dialog's content view.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_status, null);
        dialogText = view.findViewById(R.id.txt);
        ((TextView) view.findViewById(R.id.btn_ok)).setText(R.string.btn_sign_in);
        // Code 1 is the same action the log-in link uses; code 0 is given to the close button.
        view.findViewById(R.id.btn_ok).setOnClickListener(new SignupDialogClickListener(this, 1));
        ((TextView) view.findViewById(R.id.btn_later)).setText(R.string.close);
        view.findViewById(R.id.btn_later).setOnClickListener(new SignupDialogClickListener(this, 0));
        // Built once and reused; showSnack only changes its text before showing it.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        findViewById(R.id.login).setOnClickListener(new SignupDialogClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(v -> {
            progressDialog.show();
            // Each field is read by id at click time, so the values are current when the button is
            // pressed.
            ApiClient.getInstance(this).getApi().signup(AppUtils.buildRequest(text(R.id.name), text(R.id.email),
                    text(R.id.phone), text(R.id.password), text(R.id.refer), 20, 0, "")).enqueue(new SignupCallback(this));
        });
    }

    /**
     * Assumes the id belongs to an EditText and returns its trimmed text.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** type 1 = success (dialog), 0 = error (toast). */
    public void showSnack(String message, int type) {
        // Type 1 fills and shows the reusable dialog; any other value falls through to a short
        // message.
        if (type == 1) {
            dialogText.setText(message);
            dialog.show();
        } else {
            AppUtils.showMessage(this, message);
        }
    }
}
