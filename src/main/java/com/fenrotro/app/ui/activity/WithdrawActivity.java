/*
 * Lists redeemable rewards from request type 14 in the shared list layout, with the saved wallet
 * balance in the toolbar. showRedeemDialog builds a dialog_form dialog for one reward, and its
 * submit sends the entered account text with the reward id as request type 17. A reply with code
 * 201 saves the new balance, refreshes the toolbar and closes the dialog, and any reply body's
 * message is shown. The dialog field holds the most recently built redeem dialog.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.Responsemodel.RewardResponse;
import com.fenrotro.app.adapters.ButtonClickListener;
import com.fenrotro.app.adapters.RewardAdapter;
import com.fenrotro.app.databinding.DialogBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.fragments.RewardHistoryFragment;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rewards to redeem (request type 14); a row opens the redeem dialog, which sends type 17.
 */
public class WithdrawActivity extends AppCompatActivity {
    public static int count;
    /**
     * Filled by the showList callback; showRedeemDialog reads it by position, so positions must
     * match the adapter's rows.
     */
    public final List<RewardResponse.RewardItem> rewards = new ArrayList<>();
    public PrefManager prefManager;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        prefManager = new PrefManager(this);
        // Shown before the list loads, using the balance already saved locally.
        showBalance();
        findViewById(R.id.back).setOnClickListener(new WithdrawClickListener(this, 0));
        ApiClient.getInstance(this).getApi().getRewards(AppUtils.buildRequest("", "", "", "", "", 14, 0, prefManager.getUserId()))
                .enqueue(RewardHistoryFragment.showList(getWindow().getDecorView(), rewards, new RewardAdapter(this, rewards)));
    }

    /** The toolbar shows the saved balance beside the title. */
    void showBalance() {
        ((TextView) findViewById(R.id.toolbar)).setText(getString(R.string.rewards) + " · " + prefManager.getInt("wallet"));
    }

    public void showRedeemDialog(int position) {
        RewardResponse.RewardItem reward = rewards.get(position);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_form, null);
        // Reuses OtpVerification's binder, so the same view slots apply here.
        DialogBinding form = OtpVerification.bindForm(view);
        form.titleView.setText(reward.getTitle());
        form.inputField.setHint(R.string.hint_account);
        form.submitButton.setText(R.string.btn_redeem);
        form.icon.setOnClickListener(new WithdrawClickListener(this, 1));
        form.cancelButton.setOnClickListener(new ButtonClickListener(this, 6));
        form.actionButton.setVisibility(View.GONE);
        // The trimmed account text goes in the first field and the reward id, parsed as an int, in
        // the numeric field.
        form.submitButton.setOnClickListener(v -> ApiClient.getInstance(this).getApi()
                .redeem(AppUtils.buildRequest(form.inputField.getText().toString().trim(), "", "", "", "", 17,
                        Integer.parseInt(reward.getId()), prefManager.getUserId()))
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // With no body, as for a non-success status, no message is shown and the
                        // dialog stays open.
                        if (response.body() == null) {
                            return;
                        }
                        // Only 201 changes state; any other code leaves balance and dialog as they
                        // are but still shows the message.
                        if (response.body().getCode() == 201) {
                            prefManager.updateBalance(response.body().getBalance());
                            showBalance();
                            dialog.dismiss();
                        }
                        AppUtils.showMessage(WithdrawActivity.this, response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                    }
                }));
        // Assigned after the submit listener is set, which works because the callback reads the
        // field only when a reply arrives, by then holding this dialog.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
    }
}
