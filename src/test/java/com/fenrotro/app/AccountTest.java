/*
 * Drives account screens through MainActivity against the local FakeServer: the profile card and
 * the screens it opens, log out and delete with their shared confirm dialog, coin and reward
 * history pages, the invite code, withdrawals and back keys. Each test first logs a user in
 * through AppTestBase, which writes the token and login flag that Splash reads. Then `open` builds
 * a fresh MainActivity and clicks a bottom-nav item. Helpers read the fragment in the container,
 * so a test must call `open` or `historyList` before `shown`, `click` or `atHome`.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenrotro.app.ui.activity.AboutusActivity;
import com.fenrotro.app.ui.activity.ClaimBonus;
import com.fenrotro.app.ui.activity.FrontLogin;
import com.fenrotro.app.ui.activity.IntroActivity;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.ui.activity.WithdrawActivity;
import com.fenrotro.app.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, log out, delete, coin and reward history, invite, withdraw and back keys, driven through MainActivity. */
public class AccountTest extends AppTestBase {

    /**
     * The activity under test. `open` replaces it, and every helper reads views from the current
     * one, so a second `open` leaves views taken from the earlier activity detached.
     */
    private MainActivity main;

    /**
     * Builds the activity through create, start and resume, so the home fragment is already in the
     * container. A navId of 0 skips the click and keeps that home fragment, which
     * `backKeysReturnHome` relies on.
     */
    private void open(int navId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (navId != 0) main.findViewById(navId).performClick();
    }

    /** The root view of the fragment that the container shows. */
    private View shown() {
        // Reads the first child of the container, so it assumes the current fragment's root is the
        // container's only or first child.
        return ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** One press, down then up: the back key goes to the focused view once the screen is laid out. */
    private void pressBack() {
        // Idles a second of scheduled main-looper work so layout and focus settle before the key
        // is sent. The down event must be reported handled, and the activity must not finish, so
        // back returns to home instead of closing the app.
        idleFor(1);
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
    }

    private boolean atHome() {
        // Home is recognised by the presence of the R.id.translate view in the shown fragment, and
        // every back-navigation check uses it.
        return shown().findViewById(R.id.translate) != null;
    }

    /** The seeded demo user (500 coins), logged in as on a returning start. */
    private void logInDemo() throws Exception {
        logInAs("demo@example.com", "demo1234");
    }

    /** Opens Profile, then History: the CoinsFragment page (0 coins, 1 rewards) list. */
    private ViewGroup historyList(int page) {
        // Page 0 of the pager holds coin history and page 1 holds reward history.
        // `getChildAt(page)` expects both pages to be attached already, so the pager must keep its
        // neighbour page laid out.
        open(R.id.nav_profile);
        click(shown(), R.id.cv_history);
        return (ViewGroup) ((ViewGroup) shown().findViewById(R.id.catviewpager)).getChildAt(page).findViewById(R.id.recyclerView);
    }

    @Test
    public void profileShowsUserAndOpensItsScreens() throws Exception {
        logInDemo();
        open(R.id.nav_profile);
        View p = shown();
        // The profile fields are filled with three leading spaces before each value, and the phone
        // matches the one that `signUp` sends.
        assertEquals("   Demo User", text(p, R.id.username));
        assertEquals("   demo@example.com", text(p, R.id.email));
        assertEquals("   5550100", text(p, R.id.phone));
        assertEquals("500", text(p, R.id.coin));
        click(p, R.id.cv_about);
        assertOpens(main, AboutusActivity.class);
        click(p, R.id.cv_contact);
        assertOpens(main, AboutusActivity.class);
        // Robolectric only records the started intent, so the test builds a separate
        // AboutusActivity to check that its back arrow finishes it.
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        click(about.getWindow().getDecorView(), R.id.back);
        assertTrue(about.isFinishing());
        click(p, R.id.cv_feedback);
        // `nextStarted` takes the recorded intent off the queue, so each tap's intent is read once
        // and in tap order.
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.fenrotro.app"));
        click(p, R.id.cv_privacy);
        Intent privacy = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy", privacy.getDataString());
        click(p, R.id.cv_reward);
        assertOpens(main, WithdrawActivity.class);
        // With no browser, feedback opens the store app's own link.
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenrotro.app")), storeApp);
        // With activity checking on, an intent that no registered activity resolves cannot start,
        // so only the market intent registered just above can open.
        shadowOf(main.getApplication()).checkActivities(true);
        click(p, R.id.cv_feedback);
        assertEquals("market://details?id=com.fenrotro.app", nextStarted(main).getDataString());
        click(p, R.id.cv_history);
        assertNotNull(shown().findViewById(R.id.tablayout));
        // From the history screen, back replaces it with home rather than finishing MainActivity.
        main.onBackPressed();
        assertTrue(atHome());
    }

    @Test
    public void logOutAsksThenClearsUserAndNextStartLogsIn() throws Exception {
        logIn("lou@example.com");
        open(R.id.nav_profile);
        View p = shown();
        click(p, R.id.cv_delete); // the shared dialog, rewritten in red, then cancelled
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        click(p, R.id.cv_logout);
        // The logout tap shows the same dialog object that the cancelled delete used. The asserts
        // that follow check that the titles and the colour are rewritten from the red delete style
        // back to R.color.text.
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.congrts);
        TextView message = dialog.findViewById(R.id.txt);
        assertEquals(app.getString(R.string.logout_title), title.getText().toString());
        assertEquals(app.getString(R.string.logout_msg), message.getText().toString());
        assertEquals(app.getColor(R.color.text), title.getCurrentTextColor());
        assertEquals(app.getColor(R.color.text), message.getCurrentTextColor());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling leaves the login flag set, and only the yes button below clears the saved
        // user.
        assertTrue(prefs.getBoolean("login"));
        click(p, R.id.cv_logout);
        dialog.findViewById(R.id.yes).performClick();
        assertOpens(main, FrontLogin.class);
        assertTrue(main.isFinishing());
        assertEquals("", prefs.getUserId());
        assertFalse(prefs.getBoolean("login"));
        // With the login flag now false, a new start of Splash goes to IntroActivity instead of
        // MainActivity.
        assertOpens(Robolectric.buildActivity(Splash.class).setup().get(), IntroActivity.class);
    }

    @Test
    public void deleteAccountRemovesUserFromServer() throws Exception {
        logIn("del@example.com");
        open(R.id.nav_profile);
        View p = shown();
        click(p, R.id.cv_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.congrts);
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_delete), title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());
        dialog.findViewById(R.id.yes).performClick();
        assertOpens(main, FrontLogin.class);
        assertEquals("", prefs.getUserId());
        // Once the account is deleted, signing in with its password no longer returns code 201.
        assertNotEquals(201, signIn("del@example.com", "secret1").getCode());
    }

    @Test
    public void failedDeleteSaysSoAndStays() throws Exception {
        logIn("twice@example.com");
        String id = prefs.getUserId();
        open(R.id.nav_profile);
        View p = shown();
        // The server record is removed by a direct call before the tap, so the delete confirmed
        // below is refused by the server.
        api().sendRequest(request(16, 0)).execute(); // already deleted, e.g. from another phone
        click(p, R.id.cv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitForToast("Something went wrong!!");
        assertFalse(main.isFinishing());
        // On failure the saved user id is kept and MainActivity stays open.
        assertEquals(id, prefs.getUserId());
    }

    @Test
    public void coinHistoryListsCreditsAndDebitsNewestFirstWithAdRows() throws Exception {
        logInDemo();
        // The redemption, the reward claim and the spin are sent in this order, so newest first
        // puts the spin on top, then +20, then -300. With the 500-coin demo user, the 300-coin
        // redemption fits the balance.
        api().redeem(request(17, 4)).execute();
        api().claimReward(request(3, 0)).execute();
        api().spinResult(request(2, 1)).execute();
        ViewGroup list = historyList(0);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // The three entries are followed by the ad row named in the test, four children in all.
        assertEquals(4, list.getChildCount());
        assertEquals("Spin wheel", text(list.getChildAt(0), R.id.title));
        assertEquals("+5", text(list.getChildAt(0), R.id.coins));
        assertEquals("+20", text(list.getChildAt(1), R.id.coins));
        assertEquals("-300", text(list.getChildAt(2), R.id.coins));
        click(shown(), R.id.back);
        assertTrue(atHome());
    }

    @Test
    public void emptyOrOfflineHistoryShowsNoResultOrNoInternet() throws Exception {
        logIn("new@example.com");
        ViewGroup coins = historyList(0);
        View pager = shown().findViewById(R.id.catviewpager);
        // A new user has no history, so both pages must show their no-result view, and the coin
        // list itself stays GONE.
        waitUntil(() -> ((ViewGroup) pager).getChildAt(0).findViewById(R.id.no_result).getVisibility() == View.VISIBLE
                && ((ViewGroup) pager).getChildAt(1).findViewById(R.id.no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, coins.getVisibility());
        // With no active network, reopening history only shows the no-internet toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        historyList(0);
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardHistoryListsRedemptionsNewestFirst() throws Exception {
        logInDemo();
        // Two 300-coin redemptions need 600 coins, more than the demo user's 500, so five spins
        // top the balance up first.
        for (int i = 0; i < 5; i++) api().spinResult(request(2, 8)).execute();
        api().redeem(AppUtils.buildRequest("a@pay.me", "", "", "", "", 17, 4, prefs.getUserId())).execute();
        api().redeem(AppUtils.buildRequest("0555", "", "", "", "", 17, 4, prefs.getUserId())).execute();
        ViewGroup list = historyList(1);
        // The second redemption, the one to 0555, is listed first because the list is newest
        // first.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Game credits to 0555", text(list.getChildAt(0), R.id.title));
        assertEquals("-300", text(list.getChildAt(0), R.id.coins));
        assertEquals("Game credits to a@pay.me", text(list.getChildAt(1), R.id.title));
    }

    @Test
    public void inviteShowsCopiesAndSharesCodeAndOpensClaimBonus() throws Exception {
        logIn("inv@example.com");
        open(R.id.nav_invite);
        View v = shown();
        String code = prefs.getString("referid");
        assertFalse(code.isEmpty());
        assertEquals(code, text(v, R.id.refercode));
        click(v, R.id.copy);
        // The copy button puts the referral code on the system clipboard as the first item of the
        // primary clip.
        assertEquals(code, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());
        click(v, R.id.txtinvite);
        // The share button starts a chooser, and the actual send intent travels in its
        // EXTRA_INTENT extra.
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains(code) && body.contains("details?id=com.fenrotro.app"));
        click(v, R.id.claimbonus);
        assertOpens(main, ClaimBonus.class);
        // Once from_refer is 1, rebuilding the invite fragment hides the claim-bonus button.
        prefs.setInt("from_refer", 1);
        click(main.getWindow().getDecorView(), R.id.nav_invite);
        assertEquals(View.GONE, shown().findViewById(R.id.claimbonus).getVisibility());
    }

    @Test
    public void withdrawRedeemsWhatTheBalanceCovers() throws Exception {
        logInDemo();
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        ViewGroup list = w.findViewById(R.id.recyclerView);
        // Waits for the four reward options the server sends, with game credits last.
        waitUntil(() -> list.getChildCount() == 4);
        assertEquals("Game credits", text(list.getChildAt(3), R.id.title));
        assertEquals("500 gems for your game account", text(list.getChildAt(3), R.id.desc));
        // The first option costs more than the 500-coin balance, so submitting refuses it, keeps
        // the dialog open and leaves the wallet untouched.
        list.getChildAt(0).performClick();
        AlertDialog dialog = w.dialog;
        ((EditText) dialog.findViewById(R.id.input)).setText("me@pay.me");
        dialog.findViewById(R.id.submit).performClick();
        waitForToast("Insufficient balance");
        assertTrue(dialog.isShowing());
        assertEquals(500, prefs.getInt("wallet"));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        list.getChildAt(3).performClick();
        ((EditText) w.dialog.findViewById(R.id.input)).setText("me@pay.me");
        w.dialog.findViewById(R.id.submit).performClick();
        // Game credits cost 300 here: 500 - 300 = 200, which the wallet pref and the toolbar's
        // trailing number both show once the dialog closes.
        waitUntil(() -> prefs.getInt("wallet") == 200);
        assertFalse(w.dialog.isShowing());
        assertTrue(text(w.getWindow().getDecorView(), R.id.toolbar).endsWith("200"));
        // The server records the redemption at the head of reward history, titled with the entered
        // payout address.
        assertEquals("Game credits to me@pay.me", api().getRewardHistory(request(18, 0)).execute().body().get(0).getTitle());
        click(w.getWindow().getDecorView(), R.id.back);
        assertTrue(w.isFinishing());
    }

    @Test
    public void backKeysReturnHome() throws Exception {
        logIn("back@example.com");
        // Back from invite or profile must land on home without finishing the activity.
        for (int nav : new int[] {R.id.nav_invite, R.id.nav_profile}) {
            open(nav);
            pressBack();
            assertTrue(atHome());
        }
        historyList(0);
        pressBack();
        assertTrue(atHome());
        // Each tile is opened from a freshly built home, waiting until the server-loaded tile
        // becomes visible before it is clicked.
        for (int tile : new int[] {R.id.lyt_offer, R.id.lyt_video}) {
            open(0);
            waitUntil(() -> shown().findViewById(tile).getVisibility() == View.VISIBLE);
            click(shown(), tile);
            assertFalse(atHome());
            pressBack();
            assertTrue(atHome());
        }
        click(shown(), R.id.lyt_offer);
        click(shown(), R.id.back); // the offers toolbar arrow
        assertTrue(atHome());
    }
}
