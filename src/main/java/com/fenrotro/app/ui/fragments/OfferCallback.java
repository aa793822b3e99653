package com.fenrotro.app.ui.fragments;

import android.util.Log;

import com.fenrotro.app.Responsemodel.OfferResponse;
import com.fenrotro.app.util.SharedState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the per-tile claim status list in SharedState, so later HomeFragment2 views reuse it
 * without sending another request.
 */
public final class OfferCallback implements Callback<com.fenrotro.app.Responsemodel.OfferResponse> {
    public final HomeFragment2 host;

    public OfferCallback(HomeFragment2 homeFragment2) {
        this.host = homeFragment2;
    }

    @Override
    public final void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
        HomeFragment2.dismissProgress(this.host);
        // Only body code 201 is accepted. Any other code leaves rewardItems unchanged, so the next
        // onCreateView sends the request again.
        if (response.isSuccessful() && response.body().getCode() == 201) {
            SharedState.rewardItems = response.body().getItems();
            this.host.hideClaimedItems();
        }
    }

    @Override
    public final void onFailure(Call<OfferResponse> call, Throwable t) {
        // Failures are logged under the tag offerResp, and the progress dialog is still closed.
        StringBuilder message = new StringBuilder("onFailure: ");
        message.append(t.getMessage());
        Log.e("offerResp", message.toString());
        HomeFragment2.dismissProgress(this.host);
    }
}
