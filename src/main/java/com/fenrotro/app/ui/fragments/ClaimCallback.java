/*
 * Handles the server reply to an offer claim made by OffersFragment, reading and writing that
 * fragment's public fields directly. Both callbacks first dismiss the fragment's loading dialog. A
 * successful claim then updates the stored balance, drops the claimed offer from the list and
 * reports the server message. A rejected or failed claim leaves the list unchanged.
 */
package com.fenrotro.app.ui.fragments;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.util.PrefManager;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ClaimCallback implements Callback<ApiResponse> {

    public final OffersFragment owner;

    public ClaimCallback(OffersFragment offerListFragment) {
        this.owner = offerListFragment;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        OffersFragment offersFragment = owner;
        if (offersFragment.loadingDialog.isShowing()) {
            offersFragment.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        OffersFragment offersFragment = owner;
        if (offersFragment.loadingDialog.isShowing()) {
            offersFragment.loadingDialog.dismiss();
        }
        // A claim counts as granted only when the HTTP call succeeded and the body's status is
        // nonzero; a zero status goes to the error message below.
        if (response.isSuccessful() && response.body().getStatus() != 0) {
            PrefManager prefManager = owner.preferenceHelper;
            Objects.requireNonNull(prefManager);
            prefManager.updateBalance(response.body().getBalance());
            OffersFragment offersFragment2 = owner;
            int position = offersFragment2.selectedPosition;
            offersFragment2.offers.remove(position);
            offersFragment2.adapter.notifyDataSetChanged();
            // reload once only a few offers are left
            if (offersFragment2.offers.size() < 5) {
                offersFragment2.offers.clear();
                offersFragment2.loadOffers();
            }
            owner.showBonusMessage(response.body().getMessage(), "");
            // onResume already cleared awaitingInstallCheck when it checked the install.
            owner.awaitingInstallCheck = Boolean.FALSE;
            return;
        }
        // For unsuccessful responses Retrofit leaves the body null, so their status text is shown.
        try {
            owner.showBonusMessage(response.isSuccessful() ? response.body().getMessage() : response.message(), "error");
        } catch (Exception ignored) {
        }
    }
}
