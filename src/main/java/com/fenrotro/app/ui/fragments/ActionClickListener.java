/*
 * Handles taps for two controls on HomeFragment, chosen by the action code given to the
 * constructor. Code 0 disables the fragment's refresh view, loads the loading drawable into it as
 * a GIF through Glide, and sends a bonus claim whose reply goes to CoinUpdateCallback. Every other
 * code closes the language dialog and switches the fragment to "tr".
 */
package com.fenrotro.app.ui.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.restApi.ApiService;
import com.fenrotro.app.util.AppUtils;

import java.util.UUID;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment fragment;

   public ActionClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch(this.action) {
         case 0: {
            // Disabled first so further taps cannot send a second claim while this one is pending;
            // this method never turns it back on.
            fragment.binding.refresh.setEnabled(false);
            RequestManager requestManager = Glide.with(fragment.getActivity());
            RequestBuilder requestBuilder = requestManager.as(com.bumptech.glide.load.resource.gif.c.class)
                    .apply(RequestManager.m);
            requestBuilder.F = R.drawable.loading;
            requestBuilder.H = true;
            Context context = requestBuilder.A;
            String packageName = context.getPackageName();
            // A key is built only when none is stored yet for this package name.
            com.bumptech.glide.load.i versionKey = (com.bumptech.glide.load.i) com.bumptech.glide.signature.b.a.get(packageName);
            if (versionKey == null) {
               PackageInfo packageInfo;
               try {
                  packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
               } catch (PackageManager.NameNotFoundException e) {
                  Log.e("AppVersionSignature",
                          new StringBuilder("Cannot resolve info for")
                                  .append(context.getPackageName()).toString(), e);
                  packageInfo = null;
               }

               // The versionCode becomes text, for example 42 gives "42"; if the package info
               // could not be read, a random UUID is used instead.
               String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                       : UUID.randomUUID().toString();
               versionKey = new com.bumptech.glide.signature.d(version);
               // putIfAbsent keeps whichever key was stored first, so if one appeared meanwhile it
               // wins and the newly built one is dropped.
               com.bumptech.glide.load.i existingKey = (com.bumptech.glide.load.i) com.bumptech.glide.signature.b.a.putIfAbsent(packageName, versionKey);
               if (existingKey != null) {
                  versionKey = existingKey;
               }
            }

            // Keeps only the night-mode bits of uiMode, such as UI_MODE_NIGHT_YES, so they are
            // combined with the version key below.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            com.bumptech.glide.signature.a signature = new com.bumptech.glide.signature.a(nightMode, versionKey);
            requestBuilder.apply((com.bumptech.glide.request.e) new com.bumptech.glide.request.e().o(signature)).into(fragment.binding.refresh);
            ApiService apiInterface = ApiClient.getInstance(fragment.getActivity()).getApi();
            apiInterface.claimBonus(AppUtils.buildRequest("", "", "", "", "", 15, 0, fragment.prefs.getUserId())).enqueue(new CoinUpdateCallback(fragment));
            return;
         }
         default: {
            fragment.languageDialog.dismiss();
            fragment.changeLanguage("tr");
            return;
         }
      }
   }
}
