/*
 * Drives MainActivity's home screen under Robolectric, covering the coin balance, the refresh
 * button, the language sheet, the tabs, the reward tiles, the image slider, the daily reward and
 * the exit rating dialog. Most tests start through open, which can log a user in and pin the
 * language before building the activity. It then blocks until the reward items and slides have
 * loaded, so later checks see a complete screen. The fields ctl and a hold the current controller
 * and activity. The dialog, back and opens helpers find the newest dialog holding a view, send a
 * full back-key press, and click a tile expecting a screen plus an interstitial log line.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotro.app.Responsemodel.OfferResponse;
import com.fenrotro.app.ui.activity.ClaimBonus;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.MathQuiz;
import com.fenrotro.app.ui.activity.SpinActivity;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.ui.activity.WeburlActivity;
import com.fenrotro.app.ui.activity.WithdrawActivity;
import com.fenrotro.app.util.SharedState;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class HomeTest extends AppTestBase {
    /**
     * Kept so tests can pause and resume the activity, which simulates the user leaving and coming
     * back.
     */
    private ActivityController<MainActivity> ctl;
    /**
     * Set by open; chosenLanguageShowsItsTexts replaces it with a newly built MainActivity after
     * each language restart, so v then searches the new one.
     */
    private MainActivity a;

    /**
     * Order matters: the login and the language preference are written before setup because the
     * activity reads them while it is created. A null email skips logging in, for tests that log
     * in and seed server data first. If english is false, the language stays unset.
     */
    private void open(String email, boolean english) throws Exception {
        if (email != null) logIn(email);
        if (english) prefs.setString("SELECTED_LANGUAGE", "en");
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        a = ctl.get();
        // Seven reward items match the seven tiles checked elsewhere, and five children match the
        // slides clicked in slidesDoWhatTheirTypeSays. Waiting for both keeps tile and slider
        // assertions from racing the network replies.
        waitUntil(() -> SharedState.rewardItems.size() == 7 && ((ViewGroup) v(R.id.imageSlider)).getChildCount() == 5);
    }

    /**
     * Searches whichever fragment is shown at call time, so ids that belong to a replaced fragment
     * return null.
     */
    private View v(int id) {
        return a.findViewById(id);
    }

    /** The newest shown dialog holding the view id, or null. */
    private Dialog dialog(int id) {
        // Walks the list from the end so that, when dialogs with the same id were shown more than
        // once (the rating dialog after repeated back presses), the latest one is returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** One press, down then up, to the activity as a phone sends it; the app stays open. */
    private void back() {
        // Lets pending main-thread work run first, so this press does not land while the effects
        // of an earlier press are still queued.
        idleFor(1);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A back press on Home must never finish the activity; leaving the app goes through a HOME
        // intent instead, as backOnTopPicksArmsThenAsksForRating checks.
        assertFalse(a.isFinishing());
    }

    private void opens(int tile, Class<? extends Activity> screen) {
        // Clearing the log first makes sure the ad message awaited below comes from this click and
        // not from an earlier tile.
        ShadowLog.clear();
        v(tile).performClick();
        assertOpens(a, screen);
        waitUntil(() -> logged("Ad showed fullscreen content.")); // the helper's interstitial
    }

    @Test
    public void balanceShowsSavedCoinsAndNewOnesOnReturn() throws Exception {
        // The balance is saved before the activity exists, so the first display must come from
        // preferences.
        logIn("bal@x.com");
        prefs.updateBalance(12345);
        open(null, true);
        // The count is shown with grouping separators, so 12345 becomes 12,345.
        assertEquals("12,345", text(a.getWindow().getDecorView(), R.id.coins));
        prefs.updateBalance(1500);
        // Pausing and resuming makes the screen read the saved balance again, which now shows 1500
        // as 1,500.
        ctl.pause().resume();
        assertEquals("1,500", text(a.getWindow().getDecorView(), R.id.coins));
        // Returning to the screen also writes at least one entry under the review log tag.
        assertFalse(ShadowLog.getLogsForTag("review").isEmpty());
    }

    @Test
    public void refreshShowsAndSavesServerBalance() throws Exception {
        open("ref@x.com", true);
        // Claims the daily reward directly through the API, so the server balance differs from the
        // local wallet before refresh.
        api().claimReward(request(3, 1)).execute();
        ImageView refresh = (ImageView) v(R.id.refresh);
        refresh.performClick();
        // While the request runs, the button is disabled and shows the loading image. After the
        // toast the normal icon comes back, but the button stays disabled.
        assertFalse(refresh.isEnabled());
        assertEquals(R.drawable.loading, shadowOf(refresh.getDrawable()).getCreatedFromResId());
        waitForToast("Coin Updated");
        assertEquals(R.drawable.ic_baseline_autorenew_24, shadowOf(refresh.getDrawable()).getCreatedFromResId());
        // The server balance of 20 from that single claim replaces both the shown coins and the
        // saved wallet.
        assertEquals("20", text(a.getWindow().getDecorView(), R.id.coins));
        assertEquals(20, prefs.getInt("wallet"));
        // Only after a further wait does the button accept clicks again.
        idleFor(5);
        assertTrue(refresh.isEnabled());
    }

    /** The sheet opens on the first Home (its first card), then from the translate icon. */
    @Test
    public void languageSheetOpensAndEachCardSelectsTheLanguageItNames() throws Exception {
        open("lang@x.com", false);
        // The three arrays run in parallel: card i saves code i, and its label shows string i.
        int[] cards = {R.id.ben, R.id.en, R.id.es, R.id.hi, R.id.tr};
        String[] codes = {"ben", "en", "es", "hi", "tr"};
        int[] names = {R.string.lang_bn, R.string.lang_en, R.string.lang_es, R.string.lang_hi, R.string.lang_tr};
        for (int i = 0; i < cards.length; i++) {
            // Each round clears the saved language. Round 0 uses the sheet that open already
            // showed, and later rounds reopen it with the translate icon.
            prefs.setString("SELECTED_LANGUAGE", "");
            if (i > 0) v(R.id.translate).performClick();
            // Found through the es card, which is present in every round's sheet.
            Dialog sheet = dialog(R.id.es);
            assertTrue(sheet.isShowing());
            View card = sheet.findViewById(cards[i]);
            // The first child of the card's first child holds the language name.
            assertEquals(a.getString(names[i]), text(((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(0)));
            card.performClick();
            assertEquals(codes[i], prefs.getString("SELECTED_LANGUAGE"));
            // Picking a card restarts through Splash and dismisses the sheet.
            assertOpens(a, Splash.class);
            assertFalse(sheet.isShowing());
        }
        prefs.setString("SELECTED_LANGUAGE", "");
        v(R.id.translate).performClick();
        Dialog sheet = dialog(R.id.es);
        ((View) sheet.findViewById(R.id.LinearLayout).getParent()).performClick();
        // Clicking the sheet's layout outside any card does nothing: the sheet stays open and no
        // language is saved.
        assertTrue(sheet.isShowing());
        assertEquals("", prefs.getString("SELECTED_LANGUAGE"));
        // Close acts as choosing English, saving en and restarting through Splash just like a
        // card.
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("en", prefs.getString("SELECTED_LANGUAGE"));
        assertOpens(a, Splash.class);
    }

    /** Each card of the sheet restarts the app in its language: Home's tab titles and tiles show its texts. */
    @Test
    public void chosenLanguageShowsItsTexts() throws Exception {
        open("texts@x.com", false);
        // Each row holds the expected first tab title and daily tile text for the card at the same
        // index in cards.
        String[][] languages = {{"Destacados", "Premio diario"}, {"शीर्ष चयन", "दैनिक इनाम"},
                {"Öne çıkanlar", "Günlük ödül"}, {"সেরা বাছাই", "দৈনিক পুরস্কার"}};
        int[] cards = {R.id.es, R.id.hi, R.id.tr, R.id.ben};
        for (int i = 0; i < cards.length; i++) {
            if (i > 0) v(R.id.translate).performClick();
            dialog(R.id.es).findViewById(cards[i]).performClick();
            assertOpens(a, Splash.class);
            // Splash is not run; a new MainActivity is built directly so it picks up the saved
            // language.
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(languages[i][0], text(((ViewGroup) ((ViewGroup) v(R.id.tablayout)).getChildAt(0)).getChildAt(0)));
            assertEquals(languages[i][1], text(v(R.id.tvDaily)));
        }
        v(R.id.translate).performClick();
        dialog(R.id.es).findViewById(R.id.close).performClick(); // "Continue in English"
        assertOpens(a, Splash.class);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After close, the first tab title is English again.
        assertEquals("Top picks", text(((ViewGroup) ((ViewGroup) v(R.id.tablayout)).getChildAt(0)).getChildAt(0)));
    }

    @Test
    public void tabsAndBackFromPlayZone() throws Exception {
        open("tabs@x.com", true);
        // The tab layout's first child is the strip of tab views, in tab order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) v(R.id.tablayout)).getChildAt(0);
        assertEquals("Top picks", text(strip.getChildAt(0)));
        assertEquals("Play zone", text(strip.getChildAt(1)));
        strip.getChildAt(1).performClick();
        // Play zone hides the daily tile, and one back press returns to Top picks without the
        // rating dialog.
        assertFalse(v(R.id.lyt_daily).isShown());
        back();
        assertTrue(v(R.id.lyt_daily).isShown());
        assertNull(dialog(R.id.btn_submit));
    }

    @Test
    public void tilesHideWhatTheUserHasUsedUp() throws Exception {
        logIn("tiles@x.com");
        // One daily claim and five spins use up both allowances, so only those two tiles are
        // hidden while the other five stay visible.
        api().claimReward(request(3, 1)).execute();
        for (int i = 0; i < 5; i++) api().spinResult(request(2, 1)).execute();
        open(null, true);
        assertEquals(View.GONE, v(R.id.lyt_daily).getVisibility());
        assertEquals(View.GONE, v(R.id.lyt_spin).getVisibility());
        for (int id : new int[] {R.id.lyt_article, R.id.lyt_video, R.id.lyt_offer, R.id.lyt_reward, R.id.lyt_quiz}) {
            assertEquals(View.VISIBLE, v(id).getVisibility());
        }
    }

    @Test
    public void tileStatusHidesTheTileAtItsPosition() throws Exception {
        open("pos@x.com", true);
        int[] tiles = {R.id.lyt_daily, R.id.lyt_spin, R.id.lyt_article, R.id.lyt_video, R.id.lyt_offer, R.id.lyt_reward, R.id.lyt_quiz};
        // Each string has one status per tile in tile order, where 1 hides the tile and 0 shows
        // it. For example, 1010101 hides daily, article, offer and quiz, and 0101010 hides the
        // rest.
        for (String statuses : new String[] {"1010101", "0101010"}) {
            StringBuilder json = new StringBuilder("[");
            for (char c : statuses.toCharArray()) json.append("{\"status\":").append(c).append("},");
            // Replaces the shared list directly without the server; the Home click below then
            // rebuilds the tiles from it.
            SharedState.rewardItems = new Gson().fromJson(json.append("]").toString(),
                    new TypeToken<List<OfferResponse.RewardItem>>() { }.getType());
            v(R.id.nav_home).performClick();
            for (int i = 0; i < 7; i++) {
                assertEquals(statuses.charAt(i) == '1' ? View.GONE : View.VISIBLE, v(tiles[i]).getVisibility());
            }
        }
    }

    @Test
    public void slidesDoWhatTheirTypeSays() throws Exception {
        open("slide@x.com", true);
        ViewGroup slider = (ViewGroup) v(R.id.imageSlider);
        // Slide 0 opens its link as a VIEW intent, slides 1 and 3 start activities, and slides 2
        // and 4 swap fragments inside MainActivity.
        assertEquals("What's new", text(slider.getChildAt(0), R.id.tv_auto_image_slider));
        slider.getChildAt(0).performClick();
        Intent link = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/news", link.getDataString());
        slider.getChildAt(1).performClick();
        assertOpens(a, SpinActivity.class);
        slider.getChildAt(3).performClick();
        assertOpens(a, WeburlActivity.class);
        slider.getChildAt(2).performClick();
        assertNotNull(v(R.id.tool));
        // Going back rebuilds Home, so the slider is looked up again after its five slides return
        // instead of reusing the old reference.
        a.onBackPressed();
        waitUntil(() -> ((ViewGroup) v(R.id.imageSlider)).getChildCount() == 5);
        slider = (ViewGroup) v(R.id.imageSlider);
        slider.getChildAt(4).performClick();
        assertNotNull(v(R.id.referearn));
    }

    @Test
    public void noSlidesHideTheBannerCard() throws Exception {
        // The served data has an empty sliders array, which must end with the banner card gone.
        serveData(data -> data.add("sliders", new JsonArray()));
        a = home("noslide@x.com").get();
        waitUntil(() -> v(R.id.cvbanner).getVisibility() == View.GONE);
    }

    @Test
    public void dailyRewardAfterAdIsClaimedOnce() throws Exception {
        open("daily@x.com", true);
        // The tile shows a rewarded ad, and the pause and resume simulate the user coming back
        // from it, after which the result dialog appears.
        v(R.id.lyt_daily).performClick();
        idleFor(1);
        ctl.pause().resume();
        waitUntil(() -> dialog(R.id.txt) != null);
        Dialog result = dialog(R.id.txt);
        // The claim credits 20 coins, the same amount the server returns in
        // refreshShowsAndSavesServerBalance.
        assertEquals("You earned 20 coins", text(result.getWindow().getDecorView(), R.id.txt));
        assertEquals(20, prefs.getInt("wallet"));
        assertTrue(logged("Ad showed fullscreen content.")); // the rewarded ad (RewardedAdManager)
        // After close and another return, the dialog stays dismissed and is not offered again.
        result.findViewById(R.id.closebtn).performClick();
        ctl.pause().resume();
        idleFor(1);
        assertFalse(result.isShowing());
    }

    @Test
    public void secondDailyClaimSameDayShowsOops() throws Exception {
        open("again@x.com", true);
        // Claiming through the API first makes the tile's claim the second one of the day.
        api().claimReward(request(3, 1)).execute();
        v(R.id.lyt_daily).performClick();
        idleFor(1);
        ctl.pause().resume();
        waitUntil(() -> dialog(R.id.txt) != null);
        View result = dialog(R.id.txt).getWindow().getDecorView();
        assertEquals("Daily reward already claimed today", text(result, R.id.txt));
        assertEquals("Oops!", text(result, R.id.congrts));
        // The refusal changes the heading to Oops! and colours it red.
        assertEquals(a.getColor(R.color.red), ((TextView) result.findViewById(R.id.congrts)).getCurrentTextColor());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        open("open@x.com", true);
        opens(R.id.lyt_spin, SpinActivity.class);
        opens(R.id.lyt_article, WeburlActivity.class);
        opens(R.id.lyt_reward, WithdrawActivity.class);
        opens(R.id.lyt_quiz, MathQuiz.class);
        // The bonus button starts ClaimBonus. The coin layout, video tile and offer tile instead
        // replace Home's fragment in place, so each is followed by a Home tab click to bring the
        // tiles back.
        v(R.id.claimbonus).performClick();
        assertOpens(a, ClaimBonus.class);
        v(R.id.layout_coin).performClick();
        assertNotNull(v(R.id.layout_toolbar));
        v(R.id.nav_home).performClick();
        v(R.id.lyt_video).performClick();
        assertNotNull(v(R.id.tool));
        v(R.id.nav_home).performClick();
        v(R.id.lyt_offer).performClick();
        assertNull(v(R.id.lyt_offer));
        assertNotNull(v(R.id.recycler_viewApps));
        // With from_refer set to 1, the bonus button is hidden when Home is rebuilt.
        prefs.setInt("from_refer", 1);
        v(R.id.nav_home).performClick();
        assertEquals(View.GONE, v(R.id.claimbonus).getVisibility());
    }

    @Test
    public void backOnTopPicksArmsThenAsksForRating() throws Exception {
        open("rate@x.com", true);
        // On Top picks, the first back press only arms the exit and the second one shows the
        // rating dialog.
        back();
        assertNull(dialog(R.id.btn_submit));
        back();
        Dialog rating = dialog(R.id.btn_submit);
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.btn_skip).performClick();
        assertFalse(rating.isShowing());
        // Skip closes the dialog and sends a HOME intent while the activity stays alive.
        assertTrue(nextStarted(a).hasCategory(Intent.CATEGORY_HOME));
        back();
        rating = dialog(R.id.btn_submit);
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.btn_submit).performClick();
        assertFalse(rating.isShowing());
        // Submit saves exit as true and opens the store page.
        assertTrue(prefs.getBoolean("exit"));
        assertEquals("market://details?id=com.fenrotro.app", nextStarted(a).getDataString());
        // Once exit is saved, back goes straight home. The unchanged count of shown dialogs proves
        // no new rating dialog appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        back();
        assertTrue(nextStarted(a).hasCategory(Intent.CATEGORY_HOME));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
