/*
 * Finishes the automatic sign-in on the splash screen. On a 201 reply, the user record from the
 * body, the token given to the constructor and a derived bearer value are saved through
 * prefManager. The email-verified flag, the balance and a login flag are saved with them, and then
 * MainActivity opens. Any other code or an HTTP error opens FrontLogin, and a network failure is
 * logged and passed to handleError.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashLoginCallback implements Callback<ApiResponse> {
    public final Splash splash;
    public final String token;

    public SplashLoginCallback(Splash splash, String token) {
        this.splash = splash;
        this.token = token;
    }


    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        if(response.isSuccessful()) {
            if(201 == response.body().getCode()) {

                // The constructor's token is stored as given. The last argument is built from the
                // body's token instead: the output of AppUtils.decode, with every occurrence of
                // the user's token salt removed, prefixed by "Bearer ".
                splash.prefManager.saveUser(
                        response.body().getUser().getId(),
                        response.body().getUser().getName(),
                        response.body().getUser().getEmail(),
                        response.body().getUser().getPhone(),
                        token,
                        response.body().getUser().getReferCode(),
                        response.body().getUser().getProfileImage(),
                        "Bearer " + AppUtils.decode(response.body().getToken()).replace(response.body().getUser().getTokenSalt(), "")
                );

                splash.prefManager.saveValue("emailVerified", response.body().getUser().getEmailVerified());
                splash.prefManager.updateBalance(response.body().getUser().getBalance());
                // The login flag is set only after the user record and balance have been saved.
                splash.prefManager.setBoolean("login", true);

                Intent intent = new Intent(splash, MainActivity.class);
                splash.startActivity(intent);
            } else {
                // A non-201 code or an HTTP error sends the user to FrontLogin. A network failure
                // is shown as a failed config call is, leaving the splash screen in place.
                Intent intent = new Intent(splash, FrontLogin.class);
                splash.startActivity(intent);
            }

        } else {
            Intent intent = new Intent(splash, FrontLogin.class);
            splash.startActivity(intent);
        }

    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.e("splash", new StringBuilder().append("onFailure: ").append(t.getMessage()).toString());
        splash.handleError(t.toString());
    }

}
