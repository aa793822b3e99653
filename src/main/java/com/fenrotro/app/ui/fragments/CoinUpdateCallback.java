/*
 * Handles the reply to a balance request for a HomeFragment. On a successful HTTP response it puts
 * the returned balance into the coins text and stores it through the fragment's prefs. It then
 * shows a toast, posts a DelayedUiAction to run after 5000 ms and sets the refresh icon back to
 * its default image.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Handler;
import android.widget.Toast;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinUpdateCallback implements Callback<ApiResponse> {

    public final HomeFragment fragment;

    public CoinUpdateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            try {
                HomeFragment f = fragment;

                // The balance goes through String.valueOf and Long.parseLong before formatting. If
                // this or any later step throws, the catch ends the method and the remaining steps
                // are skipped.
                f.binding.coins.setText(
                        com.ads.androidsdk.sdk.util.CoinFormatter.format(
                                Long.parseLong(
                                        String.valueOf(response.body().getBalance()))));
                f.prefs.updateBalance(response.body().getBalance());
                Toast.makeText(f.getActivity(), "Coin Updated", Toast.LENGTH_SHORT)
                        .show();
                new Handler()
                        .postDelayed(
                                new DelayedUiAction(this, 5), 5000L);
                f.binding.refresh.setImageResource(R.drawable.ic_baseline_autorenew_24);
            } catch (Exception ex) {
            }
        }
    }
}
