/*
 * Loads and shows rewarded ads from AdMob, Unity, AppLovin MAX, AdColony and StartApp, each
 * switched on through public fields that the caller sets before calling loadAd. loadAd asks every
 * enabled network that has its ids set for an ad, and the asynchronous callbacks store each loaded
 * ad or readiness flag in this instance. showAd then checks the networks in the fixed order AdMob,
 * Unity, MAX, AdColony, StartApp and returns after the first one whose checks pass. Reward
 * callbacks set rewardEarned only while rewardPending is true, and they call loadAd again when
 * autoReload is set.
 */
package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.adcolony.sdk.d0;
import com.adcolony.sdk.j5;
import com.adcolony.sdk.l;
import com.adcolony.sdk.m1;
import com.adcolony.sdk.o2;
import com.adcolony.sdk.p;
import com.adcolony.sdk.s1;
import com.adcolony.sdk.v0;
import com.adcolony.sdk.z3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.concurrent.ExecutorService;

public final class RewardedAdManager {

    /**
     * Context for every network's load and show calls and for the fallback Toast.
     */
    public Activity activity;

    /**
     * A network is requested only when its id is non-null; AdColony needs both the app id and the
     * zone id.
     */
    public String adMobUnitId;
    public String maxUnitId;
    public String unityPlacementId;
    public String adColonyAppId;
    public String adColonyZoneId;

    /**
     * Read by both loadAd and showAd, so a disabled network is neither requested nor shown.
     */
    public boolean adMobEnabled;
    public boolean startAppEnabled;
    public boolean maxEnabled;
    public boolean unityEnabled;
    public boolean adColonyEnabled;

    /**
     * When true, every reward callback calls loadAd, which requests again from all enabled
     * networks, not only the one that paid out.
     */
    public boolean autoReload;

    /**
     * adMobAd stays null until the AdMob load callback fills it; unityReady turns true once Unity
     * reports a load; maxAd and startAppAd are created inside loadAd.
     */
    public RewardedAd adMobAd;
    public MaxRewardedAd maxAd;
    public boolean unityReady;
    public StartAppAd startAppAd;

    /**
     * showAd reads adColonyAd; loadAd builds a new adColonyListener on each call.
     */
    public l adColonyAd;
    public androidx.transition.e adColonyListener;

    /**
     * Callbacks set rewardEarned only while rewardPending is true, and showAd retries loading only
     * when rewardPending is true; neither flag is cleared in this class.
     */
    public boolean rewardPending;
    public boolean rewardEarned;

    /**
     * Stores only the activity; the ids and flags must be set on the public fields before loadAd.
     */
    public RewardedAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each request is asynchronous, so results arrive later through listeners. A repeat call
     * replaces maxAd, adColonyListener and startAppAd with new instances.
     */
    public final void loadAd() {

        //ad mob
        if (adMobEnabled && adMobUnitId != null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(
                    activity,
                    adMobUnitId,
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("ADMOB_REWARD__", loadAdError.toString());
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // Until this runs, adMobAd is null and showAd skips AdMob.
                            adMobAd = rewardedAd;
                            adMobAd.setFullScreenContentCallback(new FullScreenAdCallback());
                            Log.d("TAG", "Ad was loaded.");
                        }
                    });
        }

        //unity
        if (unityEnabled && unityPlacementId != null) {
            IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Only a flag is kept, because Unity shows by placement id and needs no ad
                    // object here.
                    unityReady = true;
                    Log.d("AdNetwork__Rewarded", "unity interstitial ad loaded");
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.e("AdNetwork__Rewarded", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                }
            };
            UnityAds.load(unityPlacementId, loadListener);
        }

        //max
        if (maxEnabled && maxUnitId != null) {
            maxAd = MaxRewardedAd.getInstance(maxUnitId, activity);
            // The listener is attached before loadAd is called on maxAd, so the load result and
            // the reward both reach it.
            maxAd.setListener(new MaxRewardedAdListener() {

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    // The reward counts only if one was pending; with autoReload, fresh ads are
                    // then requested from every enabled network.
                    if (rewardPending)
                        rewardEarned = true;
                    if (autoReload)
                        loadAd();
                }

                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e("AdNetwork__Rewarded", "onAdLoadFailed: " + error);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {

                }
            });

            maxAd.loadAd();

        }

        if(adColonyEnabled && adColonyAppId != null && adColonyZoneId != null){

            com.adcolony.sdk.h adColonyAppOptions = new com.adcolony.sdk.h();

            // consent_string, keep_screen_on and gdpr_required are written into the options held
            // in b_3 before configuration reads them.
            m1 appOptionsJson = adColonyAppOptions.b_3;
            v0.i(appOptionsJson, "consent_string", "1");
            v0.m(appOptionsJson, "keep_screen_on", true);
            v0.m(appOptionsJson, "gdpr_required", true);

            // configure AdColony with the app id
            Context context = activity;
            String appId = adColonyAppId;
            ExecutorService executorService = com.adcolony.sdk.c.a_4;
            // Configuration runs only when z3.a(0, null) is false. Otherwise the message goes to
            // b.o and configuration is skipped, but the ad request below still runs.
            if (z3.a(0, null)) {
                android.support.v4.media.session.b.o(0, 1,
                        "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.",
                        false);
            } else {
                // A null activity falls back to d0.a_4; if that is also null, configuration is
                // skipped.
                if (context == null) {
                    context = d0.a_4;
                }
                if (context == null) {
                    android.support.v4.media.session.b.o(0, 1,
                            "Ignoring call to AdColony.configure() as the provided Activity or Application context is null and we do not currently hold a reference to either for our use.",
                            false);
                } else {
                    // Makes sure the calling thread has a Looper before the configuration calls.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    // Refused when d0.f() is true, the stored options lack reconfigurable, and the
                    // stored app id differs from adColonyAppId. An empty app id is refused as
                    // well.
                    if (d0.f() && !v0.k(d0.d().s().b_3, "reconfigurable") && !d0.d().s().a.equals(appId)) {
                        android.support.v4.media.session.b.o(0, 1,
                                "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                                false);
                    } else if (appId.equals("")) {
                        android.support.v4.media.session.b.o(0, 0,
                                "AdColony.configure() called with an empty app id String.", false);
                    } else {
                        // d0.c_3 is set first, so the request step below sees it as true. The app
                        // id is then written into appInfo, which is passed to v0.q with the
                        // adc3/AppInfo path under d0.d().u().c().
                        d0.c_3 = true;
                        adColonyAppOptions.a = appId;
                        v0.i(adColonyAppOptions.b_3, "app_id", appId);
                        d0.b(context, adColonyAppOptions);
                        String appInfoPath = d0.d().u().c() + "/adc3/AppInfo";
                        m1 appInfo = new m1();
                        v0.i(appInfo, "appId", appId);
                        v0.q(appInfo, appInfoPath);
                    }
                }
            }

            // The flags a and b are set false, while confirmation_enabled and results_enabled are
            // written as true into c.
            com.adcolony.sdk.d adColonyAdOptions = new com.adcolony.sdk.d(0);

            adColonyAdOptions.a = false;
            v0.m((m1) adColonyAdOptions.c, "confirmation_enabled", true);
            adColonyAdOptions.b = false;
            v0.m((m1) adColonyAdOptions.c, "results_enabled", true);

            // i() applies the same reward and reload rule as the other networks; l(p) only logs
            // the reason it receives.
            adColonyListener = new androidx.transition.e() {
                @Override
                public void i() {
                    if (rewardPending)
                        rewardEarned = true;
                    if (autoReload)
                        loadAd();
                }

                @Override
                public void l(p reason) {
                    Log.e("AdNetwork__Rewarded", "onRequestNotFilled: " + reason);
                }
            };

            // request an AdColony interstitial for the zone
            String zoneId = adColonyZoneId;
            // d0.c_3 is still false when configuration was skipped above. In that case the message
            // goes to b.o and c.c is called with the listener and zone id, and no request is
            // built.
            if (!d0.c_3) {
                android.support.v4.media.session.b.o(0, 1,
                        "Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", false);
                com.adcolony.sdk.c.c(adColonyListener, zoneId);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("zone_id", zoneId);
                // A true z3.a(1, bundle) also leads straight to c.c. Otherwise a timeout task with
                // a j5.b timer built from d0.d().R is scheduled through j5.k for requestTimer.a(),
                // and j5.i is called with that task when c.d returns false.
                if (z3.a(1, bundle)) {
                    com.adcolony.sdk.c.c(adColonyListener, zoneId);
                } else {
                    j5.b requestTimer = new j5.b(d0.d().R);
                    com.adcolony.sdk.a timeoutTask = new com.adcolony.sdk.a(adColonyListener, zoneId, requestTimer);
                    j5.k(timeoutTask, requestTimer.a());
                    if (!com.adcolony.sdk.c.d(new com.adcolony.sdk.b(timeoutTask, zoneId, adColonyListener, adColonyAdOptions, requestTimer))) {
                        j5.i(timeoutTask);
                    }
                }
            }

        }

        //start app
        if (startAppEnabled) {
            // Each loadAd builds a new StartAppAd. Video events go to a CallbackWrapper bound to
            // this manager, while load results go to a listener that ignores them.
            startAppAd = new StartAppAd(activity);
            startAppAd.setVideoListener(new CallbackWrapper(this));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppNoOpListener());
        }


    }

    /**
     * Shows at most one ad. If nothing is ready and a reward is pending, it starts new loads and
     * shows a Toast, and the caller must call showAd again later.
     */
    public final void showAd() {

        //ad mob
        if (adMobEnabled && adMobAd != null && adMobUnitId != null) {
            // The reward for AdMob is handled by AdmobRewardListener, which is bound to this
            // manager.
            adMobAd.show(activity, new AdmobRewardListener(this));
            return;
        }

        //unity
        if (unityEnabled && unityReady && unityPlacementId != null) {
            UnityAds.show(activity, unityPlacementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    // onUnityAdsShowComplete is empty, so this delayed task is the only place a
                    // Unity reward is set: 7000 ms after the show starts, on a Handler tied to the
                    // calling thread's Looper.
                    new Handler().postDelayed(() -> {
                        if (rewardPending)
                            rewardEarned = true;
                        if (autoReload)
                            loadAd();
                    }, 7000);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                }
            });
            return;
        }

        //max
        if (maxEnabled && maxAd.isReady() && maxUnitId != null) {
            // The reward arrives through the listener set in loadAd.
            maxAd.showAd(maxUnitId);
            return;
        }

        //ad colony
        if(adColonyEnabled && adColonyAd != null && adColonyZoneId != null && adColonyAppId != null){
            if (!d0.f()) // do nothing if AdColony is not configured.
                return;
            o2 adColony = d0.d();
            // This request is sent as AdSession.launch_ad_unit at the end whatever the checks
            // find; each failed check only adds a request_fail_reason and passes a message to
            // p().d.
            m1 request = new m1();
            v0.i(request, "zone_id", adColonyAd.i);
            v0.l(request, "type", 0);
            v0.i(request, "id", adColonyAd.g);
            // The checks run in order: already shown (24), then l equal to 4 (17), then an active
            // interstitial (23), then zone and network.
            if (adColonyAd.c())
            {
                v0.l(request, "request_fail_reason", 24);
                d0.d().p().d(0, 1, "This ad object has already been shown. Please request a new ad via AdColony.requestInterstitial.", false);
            }
            else if (adColonyAd.l == 4)
            {
                v0.l(request, "request_fail_reason", 17);
                d0.d().p().d(0, 1, "This ad object has expired. Please request a new ad via AdColony.requestInterstitial.", false);
            }
            // another interstitial is already active
            else if (adColony.z)
            {
                v0.l(request, "request_fail_reason", 23);
                d0.d().p().d(0, 1, "Can not show ad while an interstitial is already active.", false);
            }
            else
            {
                boolean zoneUnavailable;
                p zone = adColony.t.get(adColonyAd.i);
                if (zone != null)
                {
                    // When zone.a(zone.c) is above 1, zone.e counts down. For example, with a(c) =
                    // 3 and e = 0, e becomes 2 and the show proceeds; the next two calls lower e
                    // to 1 and then 0 and mark the zone unavailable; the call after that resets e
                    // to 2 and proceeds. A missing zone is unavailable.
                    if (zone.a(zone.c) > 1)
                    {
                        if (zone.e != 0)
                        {
                            zone.e = zone.e - 1;
                            zoneUnavailable = true;
                        }
                        else
                        {
                            zone.e = zone.a(zone.c) - 1;
                            zoneUnavailable = false;
                        }
                    }
                    else
                        zoneUnavailable = false;
                }
                else
                    zoneUnavailable = true;
                if (zoneUnavailable) {
                    v0.l(request, "request_fail_reason", 11);
                }
                else {
                    // check the ad's required connectivity against the current network type
                    String network_type = d0.d().r().b();
                    String connectivity = adColonyAd.n;
                    // Accepted when n is null, empty, all, or equal to the current network type;
                    // online accepts wifi or cell, and offline accepts only none. For example, n =
                    // online with type none fails with reason 9.
                    boolean on_wifi = connectivity == null || connectivity.length() == 0 || connectivity.equals(network_type) ||
                            connectivity.equals("all") ||
                            (connectivity.equals("online") && (network_type.equals("wifi") || network_type.equals("cell"))) ||
                            (connectivity.equals("offline") && network_type.equals("none"));

                    if (!on_wifi)
                    {
                        v0.l(request, "request_fail_reason", 9);
                        d0.d().p().d(0, 1, "Tried to show interstitial ad during unacceptable network conditions.", false);
                    }
                    else {
                        // On success l becomes 5, and d0.d().z is set so a second show meets the
                        // active-interstitial check. adColonyAd.o is also scheduled through j5.k
                        // after 5000 ms.
                        adColonyAd.l = 5;
                        d0.d().z = true;
                        j5.k(adColonyAd.o, 5000L);
                    }
                }
            }

            // The popup flags are added only when the ad carries options in d.
            if(adColonyAd.d != null){
                v0.m(request, "pre_popup", adColonyAd.d.a);
                v0.m(request, "post_popup", adColonyAd.d.b);
            }

            p zone = adColony.t.get(adColonyAd.i);
            // A zone whose f is true causes the no-reward-listener message to be passed to b.o.
            if (zone != null && zone.f)
                android.support.v4.media.session.b.o(0, 1, "Rewarded ad: show() called with no reward listener set.", false);

            s1 showMessage = new s1("AdSession.launch_ad_unit", 1, request);
            showMessage.b();
            return;
        }

        //start app
        if (startAppEnabled && startAppAd.isReady()) {
            startAppAd.showAd();
        } else if (rewardPending) {
            loadAd();
            Toast.makeText(activity, "No Ads Available Try Again !!", Toast.LENGTH_SHORT).show();
        }
    }
}
