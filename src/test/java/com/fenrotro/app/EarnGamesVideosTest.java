/*
 * Exercises the earning screens reached from home (games, videos, articles and app offers) against
 * the FakeServer, checking credits in the wallet pref and how lists shrink after a reward. Each
 * test logs a new user in with `home`, clicks a tile and builds the activity that the recorded
 * intent names. Lists are read only after `list` has waited for an exact row count, because rows
 * arrive from server replies. Installed apps are simulated by registering packages with the shadow
 * package manager, and the main activity is paused and resumed to imitate returning from another
 * screen.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.PlayGames;
import com.fenrotro.app.ui.activity.WeburlActivity;
import com.fenrotro.app.ui.activity.WebviewActivity;
import com.fenrotro.app.ui.activity.YTVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Games, videos, articles and app offers, from the home screen through the server stand-in. */
public class EarnGamesVideosTest extends AppTestBase {
    private RecyclerView list(android.app.Activity a, int id, int rows) {
        // Waits for an exact child count. A list that settles on another count fails through the
        // `waitUntil` timeout.
        RecyclerView list = a.findViewById(id);
        waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    private static String title(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.tvName);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void install(String pkg) {
        // Registering a PackageInfo with the shadow package manager makes the app see the package
        // as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void gameMinuteIsCreditedAndBackAsksToLeave() throws Exception {
        MainActivity main = home("games@example.com").get();
        // 4 games, two a row: Snake is the second of the first row
        ((ViewGroup) list(main, R.id.recycler_viewApps, 2).getChildAt(0)).getChildAt(1).performClick();
        assertEquals("Spend 1 Minute to get Reward", toast());
        Intent intent = nextStarted(main);
        assertEquals("https://example.com/games/snake", intent.getStringExtra("url"));
        PlayGames game = Robolectric.buildActivity(PlayGames.class, intent).setup().get();
        // Playing one minute on the looper clock triggers the credit, after which the wallet
        // reaches 2.
        idleFor(60);
        waitUntil(() -> prefs.getInt("wallet") == 2);
        assertTrue(game.timer.a_4);

        game.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.leave_game), shadowOf(ask).getMessage().toString());
        // The negative button dismisses the dialog and keeps the game running. Only the positive
        // button finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(ask.isShowing() || game.isFinishing());
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(game.isFinishing());
        assertFalse(game.timer.a_4);
    }

    @Test
    public void watchedVideoIsCreditedOnceAndLeavesTheList() throws Exception {
        ActivityController<MainActivity> home = home("videos@example.com");
        home.get().findViewById(R.id.lyt_video).performClick();
        // 8 videos with a native-ad row after every 3 (config points = 3)
        RecyclerView list = list(home.get(), R.id.recyclerview, 10);
        list.getChildAt(1).performClick();
        Intent watch = nextStarted(home.get());
        assertEquals("vid00000002", watch.getStringExtra("video_id"));
        // Pausing home before the video starts and resuming it afterwards makes the list reload,
        // now without the watched video.
        home.pause();
        ActivityController<YTVideoActivity> video = Robolectric.buildActivity(YTVideoActivity.class, watch).setup();
        // Thirty seconds of playback earns 5 coins.
        idleFor(30);
        waitUntil(() -> prefs.getInt("wallet") == 5);
        assertEquals("You earned 5 coins", toast());
        video.pause().destroy();
        home.resume();
        // One video removed leaves seven videos and two ad rows, 9 in all, and the next video
        // moves up to row 1.
        assertEquals(9, list.getChildCount());
        assertEquals("Morning stretch", title(list, 1));

        // the same video again is refused and the balance stays
        Robolectric.buildActivity(YTVideoActivity.class, watch).setup();
        idleFor(30);
        waitForToast("Video already credited");
        assertEquals(5, prefs.getInt("wallet"));
    }

    @Test
    public void offlineVideoListSaysNoInternet() throws Exception {
        MainActivity main = home("offline@example.com").get();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.lyt_video).performClick();
        assertEquals(app.getString(R.string.no_internet), toast());
        // With no network no request is made, and the list stays empty.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildCount());
    }

    @Test
    public void readArticleIsCreditedAndLeavesTheList() throws Exception {
        MainActivity main = home("articles@example.com").get();
        main.findViewById(R.id.lyt_article).performClick();
        ActivityController<WeburlActivity> articles = Robolectric.buildActivity(WeburlActivity.class, nextStarted(main)).setup();
        RecyclerView list = list(articles.get(), R.id.recyclerView, 6);
        list.getChildAt(0).performClick();
        Intent read = nextStarted(articles.get());
        assertEquals("https://example.com/articles/1", read.getStringExtra("url"));
        articles.pause();
        Robolectric.buildActivity(WebviewActivity.class, read).setup();
        // Twenty seconds on the article page earns 4 coins. Resuming the article list then drops
        // the read article from 6 rows to 5.
        idleFor(20);
        waitUntil(() -> prefs.getInt("wallet") == 4);
        articles.resume();
        assertEquals(5, list.getChildCount());
        assertEquals("Sleep better", title(list, 0));
        articles.get().findViewById(R.id.back).performClick();
        assertTrue(articles.get().isFinishing());

        // From here every request gets a 500 reply, so reading again shows the status text as a
        // toast and the progress dialog must be dismissed.
        answerWith(500, false);
        WebviewActivity error = Robolectric.buildActivity(WebviewActivity.class, read).setup().get();
        idleFor(20);
        waitForToast("Internal Server Error");
        assertFalse(error.progressDialog.isShowing());
    }

    @Test
    public void installedOfferShowsTheAdAndIsClaimed() throws Exception {
        install("com.example.skyweather");
        ActivityController<MainActivity> home = home("offers@example.com");
        home.get().findViewById(R.id.lyt_offer).performClick();
        // offer 2 is installed: 5 offers and an ad row after every 3 offers sent
        RecyclerView list = list(home.get(), R.id.recycler_viewApps, 7);
        assertEquals("Step Counter", title(list, 1));
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.startoffer).performClick();
        // Starting the offer opens the store page of the offered package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.quicknotes",
                nextStarted(home.get()).getDataString());
        home.pause();
        install("com.example.quicknotes");
        home.resume();
        // Installing the package while home is paused, then resuming, completes the offer. The ad
        // and the claim then pay 30 coins and remove the offer, leaving 6 rows.
        idleFor(1); // the rewarded ad plays and pays; back from it, the offer is claimed
        home.pause().resume();
        waitUntil(() -> prefs.getInt("wallet") == 30);
        assertEquals(6, list.getChildCount());
        assertEquals("Step Counter", title(list, 0));
        TextView said = ShadowDialog.getLatestDialog().findViewById(R.id.txt);
        assertEquals("You earned 30 coins", said.getText().toString());
        // the next offer is started but not installed: its ad still pays, the offer is not claimed
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.startoffer).performClick();
        nextStarted(home.get());
        home.pause().resume();
        idleFor(1);
        home.pause().resume();
        // The sleep and idle give any claim reply time to arrive, before the balance returned by a
        // direct API call is checked to still be 30.
        Thread.sleep(300);
        idleFor(1);
        assertEquals(30, api().claimBonus(request(15, 0)).execute().body().getBalance());
    }

    @Test
    public void offerNotInstalledIsNotClaimedAndInstalledOneIsNotStarted() throws Exception {
        ActivityController<MainActivity> home = home("offers2@example.com");
        home.get().findViewById(R.id.lyt_offer).performClick();
        list(home.get(), R.id.recycler_viewApps, 8).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.startoffer).performClick();
        nextStarted(home.get());
        home.pause().resume();
        // Returning without the app installed shows the not-complete toast once.
        assertEquals(app.getString(R.string.msg_not_complete), toast());
        int shown = ShadowToast.shownToastCount();
        home.pause().resume(); // back from the ad: no second check
        // An unchanged toast count shows the second resume ran no check.
        assertEquals(shown, ShadowToast.shownToastCount());

        install("com.example.quicknotes");
        ((RecyclerView) home.get().findViewById(R.id.recycler_viewApps)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.startoffer).performClick();
        // An offer whose app is already installed is refused with a toast and starts no activity.
        assertEquals(app.getString(R.string.msg_already_installed), toast());
        assertEquals(null, shadowOf(home.get()).getNextStartedActivity());
    }
}
