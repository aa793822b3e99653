/*
 * Handles the server's reply to a request made from WebviewActivity. The progress dialog is
 * dismissed first on every outcome. A 201 code sets SharedState.isRefreshing, saves the returned
 * balance and shows the message, while any other reply shows its message as an error. A network
 * failure only dismisses the dialog.
 */
package com.fenrotro.app.ui.activity;

import com.fenrotro.app.util.SharedState;
import com.fenrotro.app.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WebviewCallback implements Callback<ApiResponse> {
    public final WebviewActivity activity;

    public WebviewCallback(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if(activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if(response.isSuccessful() && 201 == response.body().getCode()) {
            // The shared flag is set before the balance changes and is not cleared here.
            SharedState.isRefreshing=true;
            this.activity.prefManager.updateBalance(response.body().getBalance());
            this.activity.showMessage(response.body().getMessage(),"");

        } else {
            // An HTTP error has no body and shows its status text.
            this.activity.showMessage(response.isSuccessful() ? response.body().getMessage() : response.message(), "error");
        }

    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        if(activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
