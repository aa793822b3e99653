/*
 * Tests the lucky wheel, the maths quiz and the referral bonus claim, each opened from a home tile
 * by a freshly logged-in user, against the FakeServer. Every action is followed by waiting for the
 * next toast, counted so that an earlier toast with the same text is not mistaken for the reply.
 * Spin and quiz counters are static fields on their activities, so `resetCounts` zeroes them
 * before each test. Credits are checked through the wallet pref, and server errors through the
 * toast text with nothing credited.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotro.app.ui.activity.ClaimBonus;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.MathQuiz;
import com.fenrotro.app.ui.activity.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Lucky wheel, maths quiz and referral bonus, opened from the home screen. */
public class EarnSpinQuizBonusTest extends AppTestBase {
    @Before
    public void resetCounts() {
        // The static counters outlive an activity and a test, so each test starts from zero until
        // the server's remaining counts are loaded.
        SpinActivity.spinCount = 0;
        MathQuiz.remaining = 0;
    }

    /** Logs in, taps the view on the home screen and starts the screen it opens. */
    private <T extends Activity> T open(String email, int tile, Class<T> screen) throws Exception {
        MainActivity main = home(email).get();
        main.findViewById(tile).performClick();
        // The screen is built from the intent the tile recorded, so it receives the same extras
        // the app sends.
        return Robolectric.buildActivity(screen, nextStarted(main)).setup().get();
    }

    private void waitText(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        waitUntil(() -> text.contentEquals(view.getText()));
    }

    /** Runs the action and waits for the toast it leads to. */
    private String toastAfter(Runnable action) {
        // Counting toasts before the action means a new toast is required even when its text
        // repeats the previous one.
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private String spin(SpinActivity spin) {
        return toastAfter(() -> {
            spin.findViewById(R.id.play).performClick();
            // Four seconds of looper time let the wheel animation finish and send its result.
            idleFor(4);
        });
    }

    @Test
    public void spinCreditsThePrizeAndCountsDown() throws Exception {
        SpinActivity spin = open("spin@example.com", R.id.lyt_spin, SpinActivity.class);
        waitText(spin, R.id.score, "5");
        View play = spin.findViewById(R.id.play);
        String said = spin(spin);
        // Any prize credited to a new user's empty wallet is at least 5, and the toast names the
        // credited amount.
        assertTrue(prefs.getInt("wallet") >= 5);
        assertEquals("You earned " + prefs.getInt("wallet") + " coins", said);
        waitText(spin, R.id.score, "4");
        // After a spin the play button stays disabled until ten seconds of looper time have
        // passed.
        assertFalse(play.isEnabled());
        idleFor(10);
        assertTrue(play.isEnabled());
    }

    @Test
    public void noSpinsLeftIsRefused() throws Exception {
        SpinActivity spin = open("spin2@example.com", R.id.lyt_spin, SpinActivity.class);
        waitText(spin, R.id.score, "5");
        // Five spins count the score down from 4 to 0, and each one waits out the ten-second
        // cooldown.
        for (int left = 4; left >= 0; left--) {
            spin(spin);
            waitText(spin, R.id.score, String.valueOf(left));
            idleFor(10);
        }
        int wallet = prefs.getInt("wallet");
        // A sixth spin is refused by the server and leaves the wallet unchanged.
        assertEquals("No spins left today", spin(spin));
        assertEquals(wallet, prefs.getInt("wallet"));
        waitText(spin, R.id.score, "0");
    }

    private String answer(MathQuiz quiz, boolean right) {
        // The question is shown as two numbers joined by "+". A wrong answer adds 1 to their sum,
        // so for "3+4" it sends 8 instead of 7.
        String[] sum = text(quiz.findViewById(R.id.question)).split("\\+");
        int value = Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]) + (right ? 0 : 1);
        ((EditText) quiz.findViewById(R.id.answer)).setText(String.valueOf(value));
        return toastAfter(() -> quiz.findViewById(R.id.submit).performClick());
    }

    @Test
    public void rightQuizAnswerIsCreditedAndTheNextQuestionShows() throws Exception {
        MathQuiz quiz = open("quiz@example.com", R.id.lyt_quiz, MathQuiz.class);
        waitText(quiz, R.id.score, "10");
        // A right answer pays 2 coins, and the remaining count drops from 10 to 9 with the answer
        // field cleared.
        assertEquals("You earned 2 coins", answer(quiz, true));
        assertEquals(2, prefs.getInt("wallet"));
        waitText(quiz, R.id.score, "9");
        assertEquals("", ((EditText) quiz.findViewById(R.id.answer)).getText().toString());
    }

    @Test
    public void wrongQuizAnswerAndTheLimitAreRefused() throws Exception {
        MathQuiz quiz = open("quiz2@example.com", R.id.lyt_quiz, MathQuiz.class);
        waitText(quiz, R.id.score, "10");
        assertEquals("Wrong answer", answer(quiz, false));
        assertEquals(0, prefs.getInt("wallet"));
        // A wrong answer does not use up a question, so the count stays at 10.
        waitText(quiz, R.id.score, "10");
        for (int i = 0; i < 10; i++) {
            answer(quiz, true);
        }
        waitText(quiz, R.id.score, "0");
        // Ten right answers at 2 coins each give 20, and an eleventh answer is refused once the
        // count reaches 0.
        assertEquals("No quiz questions left today", answer(quiz, true));
        assertEquals(20, prefs.getInt("wallet"));
    }

    private String claim(ClaimBonus bonus, String code) {
        bonus.codeInput.setText(code);
        return toastAfter(() -> bonus.findViewById(R.id.claim).performClick());
    }

    @Test
    public void friendsCodeIsCreditedOnceAndHidesTheClaimButton() throws Exception {
        ClaimBonus bonus = open("friend@example.com", R.id.claimbonus, ClaimBonus.class);
        assertEquals("Invalid referral code", claim(bonus, "NOSUCH"));
        assertEquals("You cannot use your own referral code", claim(bonus, prefs.getString("referid")));
        assertEquals(0, prefs.getInt("from_refer"));
        // The lower-case code with spaces is accepted for the DEMO01 code, paying 50 coins. A
        // second claim in upper case is then refused as already claimed.
        assertEquals("You earned 50 coins", claim(bonus, " demo01 "));
        assertEquals(50, prefs.getInt("wallet"));
        assertEquals("Referral bonus already claimed", claim(bonus, "DEMO01"));
        assertEquals(50, prefs.getInt("wallet"));
        assertEquals(1, prefs.getInt("from_refer")); // which hides the claim buttons: HomeTest, AccountTest
    }

    /** An HTTP error reply shows its status text and credits nothing. */
    @Test
    public void serverErrorsAreShown() throws Exception {
        SpinActivity spin = open("errors@example.com", R.id.lyt_spin, SpinActivity.class);
        waitText(spin, R.id.score, "5");
        // Quiz and bonus screens are built before `answerWith`, so their initial loads reach the
        // FakeServer and only the actions below get 500 replies.
        MathQuiz quiz = Robolectric.buildActivity(MathQuiz.class).setup().get();
        waitText(quiz, R.id.score, "10");
        ClaimBonus bonus = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        answerWith(500, false);
        assertEquals("Internal Server Error", spin(spin));
        waitText(spin, R.id.score, "5");
        assertEquals("Internal Server Error", answer(quiz, true));
        assertEquals("Internal Server Error", claim(bonus, "DEMO01"));
        assertFalse(bonus.progressDialog.isShowing());
        // Both values start at 0, so a zero sum shows that neither a credit nor the referral flag
        // was recorded.
        assertEquals(0, prefs.getInt("wallet") + prefs.getInt("from_refer"));
    }
}
