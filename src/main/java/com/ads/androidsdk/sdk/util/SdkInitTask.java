/*
 * Reads the activity's package name on a background thread and logs it on the main thread once
 * done. The String params passed to execute are ignored.
 */
package com.ads.androidsdk.sdk.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Background start of the ad SDK for the given activity; it only records that it ran.
 */
public final class SdkInitTask extends AsyncTask<String, Void, String> {
    public final Activity activity;

    public SdkInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final String doInBackground(String... params) {
        return activity.getPackageName();
    }

    @Override
    protected final void onPostExecute(String result) {
        Log.d("AdNetwork__", "SDK ready for " + result);
    }
}
