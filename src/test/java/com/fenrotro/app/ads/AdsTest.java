/*
 * Robolectric tests of the app's ad wrapper. They cover how each configured network starts up,
 * read from log lines and SDK flags, whether a banner shows after it loads or hides after it
 * fails, where native ad rows land in three lists, and the order in which RewardedAdManager picks
 * a network. texts flattens a view tree into the text it shows, and adRows uses that to find rows
 * that display the configured native ad id. manager builds a RewardedAdManager with all four
 * networks on, and the rewarded tests then switch them off one by one, calling idleFor between
 * steps.
 */
package com.fenrotro.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ads.androidsdk.sdk.format.AdmobBannerListener;
import com.ads.androidsdk.sdk.format.BannerHolder;
import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.fenrotro.app.AppTestBase;
import com.fenrotro.app.MyApplication;
import com.fenrotro.app.R;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.Splash;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Ads through the app's wrapper (com.ads.androidsdk.sdk) and helper on the ad-network stand-ins. The rewarded ad
 * as the app shows it is tested with Home's daily tile (HomeTest) and the offers screen (EarnGamesVideosTest), the
 * interstitial before each Home tile's screen in HomeTest.tilesOpenTheirScreens.
 */
public class AdsTest extends AppTestBase {

    /**
     * Joins the text of every TextView, depth first, each followed by "|"; other views add
     * nothing. A FrameLayout holding one TextView "Ad" gives "Ad|", the value the banner test
     * waits for.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** Indexes of the list's rows that show a native ad loaded with the config's native ad id. */
    private List<Integer> adRows(Activity activity, int listId) {
        // A native ad row is recognised by showing the first ad config entry's native ad id
        // somewhere in its text.
        String adId = MyApplication.config.getAds().get(0).getNativeAdId();
        ViewGroup list = activity.findViewById(listId);
        // Waits for both rows and the id, so the rows are not counted before the ads are in the
        // list.
        waitUntil(() -> list.getChildCount() > 0 && texts(list).contains(adId));
        List<Integer> rows = new ArrayList<>();
        // Indexes count every child, ad rows included, so [3, 7] means three items, an ad, three
        // more items, then an ad.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(adId)) rows.add(i);
        return rows;
    }

    @Test
    public void startUpInitialisesTheConfiguredNetworks() {
        // Clears captured log output so that lines from earlier tests cannot satisfy the checks
        // below.
        ShadowLog.clear();
        Robolectric.buildActivity(Splash.class).setup();
        waitUntil(() -> logged("Unity initialised: 4000001") && logged("SDK ready for com.fenrotro.app")
                && logged("Adapter name: com.google.android.gms.ads.MobileAds, Description: Ready"));
        // Checked without waiting, so the StartApp line must already be logged by the time the
        // three awaited lines are.
        assertTrue(logged("Adapter name: com.startapp.sdk.adsbase.StartAppSDK, Description: Ready"));
        // These two networks are checked through their SDKs' own initialised flags rather than the
        // log.
        assertTrue(AppLovinSdk.getInstance(app).isInitialized() && AudienceNetworkAds.isInitialized(app));
    }

    @Test
    public void bannerShowsOnScreenWithBannerSlot() throws Exception {
        MainActivity activity = home("ads@example.com").get();
        activity.findViewById(R.id.nav_invite).performClick();
        View banner = activity.findViewById(R.id.BANNER);
        // The slot must show exactly one text, "Ad", and nothing else.
        waitUntil(() -> texts(banner).equals("Ad|"));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void bannerThatFailsToLoadIsHidden() {
        // The container is set by hand, so the listener is tested without any layout.
        BannerHolder holder = new BannerHolder(null);
        holder.adContainer = new FrameLayout(app);
        AdView banner = new AdView(app);
        banner.setAdListener(new AdmobBannerListener(holder));
        banner.loadAd(new AdRequest.Builder().build());
        // The load is expected to fail; the test passes once the listener has set the container to
        // GONE.
        waitUntil(() -> holder.adContainer.getVisibility() == View.GONE);
    }

    @Test
    public void nativeAdRowFollowsEveryPointsItems() throws Exception {
        MainActivity activity = home("ads@example.com").get();
        activity.findViewById(R.id.lyt_offer).performClick();
        assertEquals(List.of(3, 7), adRows(activity, R.id.recycler_viewApps));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.lyt_video).performClick();
        assertEquals(List.of(3, 7), adRows(activity, R.id.recyclerview));
        // Four credited videos come before the coin screen; its list is expected to hold one ad
        // row, at 3, since four entries leave room for only one ad after three.
        for (int video = 1; video <= 4; video++) {
            api().videoCredit(request(7, video)).execute();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.layout_coin).performClick();
        assertEquals(List.of(3), adRows(activity, R.id.recyclerView));
    }

    /**
     * StartApp is initialised before the manager is built. pending becomes rewardPending, which
     * decides whether showAd, finding nothing ready, shows a toast and reloads.
     */
    private RewardedAdManager manager(boolean pending) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartAppSDK.init(activity, "200000001", false);
        RewardedAdManager ads = new RewardedAdManager(activity);
        ads.adMobUnitId = "admob-rewarded";
        ads.unityPlacementId = "Rewarded_Android";
        ads.maxUnitId = "max-rewarded";
        ads.adMobEnabled = ads.unityEnabled = ads.maxEnabled = ads.startAppEnabled = true;
        ads.rewardPending = pending;
        return ads;
    }

    /**
     * Expected order: AdMob, Unity, MAX, StartApp. Each step turns off the network that just paid
     * and clears rewardEarned, so the next reward must come from the next network.
     */
    @Test
    public void showAdShowsFirstReadyInFixedOrder() {
        RewardedAdManager ads = manager(true);
        ads.loadAd();
        idleFor(1);
        ads.showAd();
        idleFor(1);
        assertTrue(ads.rewardEarned);
        // Both later networks still hold a ready ad, so neither was used by the first show.
        assertTrue(ads.maxAd.isReady() && ads.startAppAd.isReady());
        ads.rewardEarned = ads.adMobEnabled = false;
        ads.showAd();
        idleFor(1);
        // With AdMob off, Unity pays only after more idle time, not within idleFor(1).
        assertFalse(ads.rewardEarned);
        idleFor(7);
        assertTrue(ads.rewardEarned);
        assertTrue(ads.maxAd.isReady());
        ads.rewardEarned = ads.unityEnabled = false;
        ads.showAd();
        idleFor(1);
        assertTrue(ads.rewardEarned);
        // MAX's ad is used up by its show, while StartApp's stays ready for the last step.
        assertFalse(ads.maxAd.isReady());
        assertTrue(ads.startAppAd.isReady());
        ads.rewardEarned = ads.maxEnabled = false;
        ads.showAd();
        idleFor(1);
        assertTrue(ads.rewardEarned);
        assertFalse(ads.startAppAd.isReady());
    }

    /**
     * When no reward is pending, showAd with nothing loaded neither shows a toast nor reloads, and
     * even a loaded ad then earns nothing. When one is pending, it shows a toast and loads an
     * AdMob ad that then pays.
     */
    @Test
    public void rewardOnlyWhenPendingAndNoneReadyReloads() {
        RewardedAdManager ads = manager(false);
        ads.startAppEnabled = ads.unityEnabled = ads.maxEnabled = false;
        ads.showAd();
        assertNull(ShadowToast.getLatestToast());
        ads.loadAd();
        idleFor(1);
        ads.showAd();
        idleFor(1);
        assertFalse(ads.rewardEarned);

        ads = manager(true);
        ads.startAppEnabled = ads.unityEnabled = ads.maxEnabled = false;
        ads.showAd();
        assertEquals("No Ads Available Try Again !!", ShadowToast.getTextOfLatestToast());
        idleFor(1);
        // The failed show started an AdMob load, so the next showAd has an ad to show.
        assertNotNull(ads.adMobAd);
        ads.showAd();
        idleFor(1);
        assertTrue(ads.rewardEarned);
    }
}
