package com.fenrotro.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.MultiActionClickListener;
import com.fenrotro.app.databinding.PinFormBinding;
import com.fenrotro.app.util.AppUtils;

/**
 * Email entry: sends a one-time code (MultiActionClickListener 1) and links to FrontSignup.
 */
public class FrontLogin extends AppCompatActivity {
    public Context context;
    public PinFormBinding binding;
    public AlertDialog progressDialog;
    public AlertDialog dialog;

    public static void hideLoading(FrontLogin login) {
        if (login.progressDialog.isShowing()) {
            login.progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        binding = new PinFormBinding((RelativeLayout) findViewById(R.id.root), (LinearLayout) findViewById(R.id.container),
                (EditText) findViewById(R.id.email), (EditText) findViewById(R.id.password));
        progressDialog = AppUtils.createProgressDialog(this);
        View send = findViewById(R.id.send);
        send.setOnClickListener(new MultiActionClickListener(this, send, 1));
        findViewById(R.id.signup).setOnClickListener(new ButtonClickListener(this, 2));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
