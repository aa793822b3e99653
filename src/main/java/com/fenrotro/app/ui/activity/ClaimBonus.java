/*
 * Lets the user claim a referral bonus by entering a friend's code. The claim button's click goes
 * through ClickDispatcher with code 2, which sends request type 19. ClaimBonusCallback reads the
 * reply and uses this screen's public context, prefManager, loading helpers and showMessage, so
 * those must be set in onCreate before any reply can arrive.
 */
package com.fenrotro.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotro.app.R;
import com.fenrotro.app.adapters.ClickDispatcher;
import com.fenrotro.app.databinding.CardBinding;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

/**
 * Referral bonus: a friend's code is claimed with ClickDispatcher 2 (request type 19).
 */
public class ClaimBonus extends AppCompatActivity {
    /**
     * Used by ClaimBonusCallback for its failure toast.
     */
    public Context context;
    /**
     * Used by ClaimBonusCallback to store the new balance and the from_refer flag.
     */
    public PrefManager prefManager;
    /**
     * The code entry field, taken from the card binding.
     */
    public EditText codeInput;
    /**
     * Created at the end of onCreate, so showLoading and hideLoading work only after that.
     */
    public AlertDialog progressDialog;

    /**
     * Static and given the screen, so the callback can call it; it dismisses only while the dialog
     * is shown.
     */
    public static void hideLoading(ClaimBonus claimBonus) {
        if (claimBonus.progressDialog.isShowing()) {
            claimBonus.progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_bonus);
        context = this;
        prefManager = new PrefManager(this);
        ((TextView) findViewById(R.id.toolbar)).setText(R.string.claim_bonus);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        CardBinding binding = new CardBinding((ConstraintLayout) findViewById(R.id.card), (ImageView) findViewById(R.id.image),
                (AppCompatButton) findViewById(R.id.claim), (EditText) findViewById(R.id.code));
        codeInput = binding.editText;
        // The code 2 chooses the bonus claim action inside the shared dispatcher.
        binding.button.setOnClickListener(new ClickDispatcher(this, 2));
        progressDialog = AppUtils.createProgressDialog(this);
    }

    /**
     * Shows the progress dialog until a reply or failure calls hideLoading.
     */
    public void showLoading() {
        progressDialog.show();
    }

    public void showMessage(String message) {
        AppUtils.showMessage(this, message);
    }
}
