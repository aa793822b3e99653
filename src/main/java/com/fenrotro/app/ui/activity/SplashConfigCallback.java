/*
 * Acts on the app configuration fetched at startup. A successful reply with a nonzero status is
 * stored in MyApplication.config and copied into a new AdSdkConfig on the splash screen. That
 * config is used to start each ad network whose id is set. The first config item then decides
 * whether to show an update dialog, show a maintenance dialog or go on with startup. A zero
 * status, an HTTP error or a network failure ends in splash.handleError instead.
 */
package com.fenrotro.app.ui.activity;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.fenrotro.app.MyApplication;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.ConfigResponse;
import com.ads.androidsdk.sdk.AdSdkConfig;
import com.ads.androidsdk.sdk.InitListener;
import com.ads.androidsdk.sdk.SdkDispatcher;
import com.ads.androidsdk.sdk.UnityInitListener;
import com.ads.androidsdk.sdk.util.AudienceInitListener;
import com.ads.androidsdk.sdk.util.SdkInitTask;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for config API response on splash screen.
 */
public final class SplashConfigCallback implements Callback<ConfigResponse> {
    public final Splash splash;

    public SplashConfigCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {

        // A status of 0 is handled like a failed call: the body's message goes to handleError, or
        // the status text of an HTTP error, which has no body.
        if(response.isSuccessful() && response.body().getStatus() != 0) {

            // This is stored globally first, because the ad setup below reads getData through
            // MyApplication.config.
            MyApplication.config = response.body();
            splash.adConfig = new AdSdkConfig((Activity)splash);
            // Each field is later tested for null to decide whether its network starts. appName
            // gates MobileAds and Audience Network, appVersion gates StartApp, bundleId gates
            // AppLovin, and deviceId gates Unity.
            splash.adConfig.appName = splash.getString(R.string.ADMOB_APPID);
            splash.adConfig.bundleId = splash.getString(R.string.APPLOVIN_SDK_KEY);
            splash.adConfig.appVersion = ((ConfigResponse.ConfigItem) MyApplication.config.getData().get(0)).getStartAppId();
            splash.adConfig.deviceId = ((ConfigResponse.ConfigItem) MyApplication.config.getData().get(0)).getUnityGameId();

            // Initialise the ad networks that have an id configured
            AdSdkConfig adConfig = splash.adConfig;
            // SdkInitTask starts here only if this config is not yet marked enabled. The mark is
            // set before the task runs.
            if (!adConfig.enabled) {
                Activity activity = adConfig.activity;
                adConfig.enabled = true;
                new SdkInitTask(activity).execute(new String[0]);
            }
            if (adConfig.appName != null) {
                MobileAds.initialize(adConfig.activity, InitListener.adapterLogger);
                Activity activity = adConfig.activity;
                // This guarded setup attaches AudienceInitListener. The plain
                // AudienceNetworkAds.initialize call further down runs on every successful config
                // regardless.
                if (!AudienceNetworkAds.isInitialized(activity)) {
                    AudienceNetworkAds.buildInitSettings(activity).withInitListener(new AudienceInitListener())
                            .initialize();
                }
            }
            String startAppId = adConfig.appVersion;
            if (startAppId != null) {
                StartAppSDK.init(adConfig.activity, startAppId, false);
                StartAppSDK.setTestAdsEnabled(false);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(adConfig.activity, "pas", System.currentTimeMillis(), true);
            }
            if (adConfig.bundleId != null) {
                AppLovinSdk.getInstance(adConfig.activity).setMediationProvider("max");
                // The mediation provider is set before initializeSdk, and SdkDispatcher(11) is
                // passed as the initialization listener.
                AppLovinSdk.getInstance(adConfig.activity).initializeSdk(new SdkDispatcher(11));
            }
            if (adConfig.deviceId != null) {
                // Unity is started with the application context rather than the activity, and
                // UnityInitListener is given adConfig.
                UnityAds.initialize(adConfig.activity.getApplicationContext(), adConfig.deviceId, false, new UnityInitListener(adConfig));
            }
            AudienceNetworkAds.initialize(adConfig.activity);

            // The installed version is fixed at 3 here. Example: a server versionCode of 4 with
            // status type "update" shows the update dialog, while 3 or less continues startup.
            int currentVersionCode = 3;

            // Only the first item of getData is read, so the list must hold at least one entry.
            if(((ConfigResponse.ConfigItem) response.body().getData().get(0)).isStatusEnabled()) {
                if (((ConfigResponse.ConfigItem) response.body().getData().get(0)).getStatusType().equals("update")) {
                    if (currentVersionCode < ((ConfigResponse.ConfigItem) response.body().getData().get(0)).getVersionCode()) {
                        boolean isImp = ((ConfigResponse.ConfigItem) response.body().getData().get(0)).isImportant();
                        splash.showDialog(((ConfigResponse.ConfigItem) response.body().getData().get(0)).getStatusMessage(), "update", ((ConfigResponse.ConfigItem) response.body().getData().get(0)).getUpdateUrl(), isImp);
                    } else {
                        splash.continueStartup();
                    }

                } else {
                    // Any enabled status type other than "update" is treated as maintenance, with
                    // an empty URL and false passed as the last flag.
                    splash.showDialog(((ConfigResponse.ConfigItem) response.body().getData().get(0)).getStatusMessage(), "maintenance", "",false);
                }
            } else {
                splash.continueStartup();
            }

        } else {
            splash.handleError(response.isSuccessful() ? response.body().getMessage() : response.message());
        }
    }

    @Override
    public final void onFailure(Call<ConfigResponse> call, Throwable t) {
        // handleError receives the exception's toString, which is its class name followed by its
        // message.
        splash.handleError(t.toString());
    }
}
