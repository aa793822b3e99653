/*
 * Retrofit callback for the offers request made by TopPicksFragment. It dismisses the host's
 * progress indicator on every outcome, but only a successful response with code 201 replaces
 * SharedState.rewardItems and asks the host to hide claimed items.
 */
package com.fenrotro.app.ui.fragments;

import android.util.Log;

import com.fenrotro.app.Responsemodel.OfferResponse;
import com.fenrotro.app.util.SharedState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the per-tile claim status list in SharedState, so later TopPicksFragment views reuse it
 * without sending another request.
 */
public final class OfferCallback implements Callback<com.fenrotro.app.Responsemodel.OfferResponse> {
    public final TopPicksFragment host;

    public OfferCallback(TopPicksFragment topPicksFragment) {
        this.host = topPicksFragment;
    }

    @Override
    public final void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
        // Progress is dismissed before the status check, so it closes even when the code is not
        // 201.
        TopPicksFragment.dismissProgress(this.host);
        if (response.isSuccessful() && response.body().getCode() == 201) {
            SharedState.rewardItems = response.body().getItems();
            // Called only after rewardItems has been replaced with the new list.
            this.host.hideClaimedItems();
        }
    }

    @Override
    public final void onFailure(Call<OfferResponse> call, Throwable t) {
        StringBuilder message = new StringBuilder("onFailure: ");
        message.append(t.getMessage());
        Log.e("offerResp", message.toString());
        TopPicksFragment.dismissProgress(this.host);
    }
}
