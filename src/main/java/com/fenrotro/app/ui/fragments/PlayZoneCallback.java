/*
 * Receives the offer list for GamesFragment. On success with a nonzero status it appends the data
 * to gameList, notifies gameAdapter and shows the list. On failure, an unsuccessful response or a
 * zero status it shows progressView instead. emptyView is hidden in every case.
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

import com.fenrotro.app.Responsemodel.OfferList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayZoneCallback implements Callback<OfferList> {

    public final GamesFragment owner;

    public PlayZoneCallback(GamesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OfferList> call, Throwable t) {
        owner.binding.emptyView.setVisibility(View.GONE);
        owner.binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<OfferList> call, Response<OfferList> response) {
        owner.binding.emptyView.setVisibility(View.GONE);
        if (response.isSuccessful()
                && response.body().getStatus() != 0) {
            // addAll appends, so each reply adds to the items already in gameList.
            owner.gameList.addAll(response.body().getData());
            owner.gameAdapter.notifyDataSetChanged();
            owner.binding.listView.setVisibility(View.VISIBLE);
        } else {
            owner.binding.progressView.setVisibility(View.VISIBLE);
        }
    }
}
